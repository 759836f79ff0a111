/*
 * Hosts the signed-in screen. It loads all cabinets into the shared CabinetCache, then sets up a
 * three-page pager of MainFragment, RecordFragment and SettingFragment with swiping turned off, so
 * page changes go through the radio-group listener. On destroy it writes -1 as the
 * "exit_last_time" preference.
 */
package com.calroro.rock.secretkey.ui;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import app.base.BaseActivity;
import app.base.BaseFragmentPagerAdapter;
import app.common.lib.preferences.AppPreferences;
import app.cabinet.CabinetCache;
import app.listener.MainTabCheckListener;

import com.rendanex.common.view.NoScrollViewPager;
import com.calroro.rock.secret.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.header_tv)
    public TextView headerTv;
    @BindView(R.id.vp_main)
    public NoScrollViewPager viewPager;
    @BindView(R.id.home_group)
    public RadioGroup radiogroup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // Fills the shared cache that MainFragment reads its selected cabinet from.
        CabinetCache.CabinetCacheHolder.instance.loadAll();
    }

    @Override
    public void initView() {
        radiogroup.setOnCheckedChangeListener(new MainTabCheckListener(this));

        MainFragment mainFragment = new MainFragment();
        RecordFragment recordFragment = new RecordFragment();
        SettingFragment settingFragment = new SettingFragment();

        List<Fragment> pages = new ArrayList<>();
        pages.add(mainFragment);
        pages.add(recordFragment);
        pages.add(settingFragment);

        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), pages));
        viewPager.setCurrentItem(0);
        // With swiping off, MainTabCheckListener on the radio group is the route between pages.
        viewPager.setScrollEnable(false);
        // A limit of 3 covers every other page from any position in a three-page pager, so no
        // fragment is torn down when tabs switch.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppPreferences.getInstance().preferences.edit().putLong("exit_last_time", -1L).apply();
    }
}
