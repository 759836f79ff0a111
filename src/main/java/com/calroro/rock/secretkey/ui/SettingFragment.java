/*
 * Shows the app version and a rotating banner, and routes four buttons. Three of them open
 * CabinetActivity, PasswordActivity or TimeActivity. Exit shows a bottom list popup whose
 * selection is handled by SettingLogoutCallback.
 */
package com.calroro.rock.secretkey.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseFragment;
import app.listener.SettingLogoutCallback;
import app.cabinet.GlideImageLoader;

import com.blankj.utilcode.util.AppUtils;
import com.calroro.rock.secret.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.version_name)
    public TextView versionName;

    @BindView(R.id.banner)
    public Banner banner;

    @Override
    public void initData() {
        // The banner is set up the same way as in RecordFragment: two drawables, 5000 ms between
        // slides, loaded through GlideImageLoader.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.my_banner_1);
        list.add(R.drawable.my_banner_2);
        banner.setDelayTime(5000);
        banner.setBannerAnimation(Transformer.Default);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.start();
    }

    @Override
    public void initView() {
        // Prefixes "v" to the version name read from the installed package.
        this.versionName.setText("v" + AppUtils.getAppVersionName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @OnClick({R.id.exit_btn, R.id.password_btn, R.id.basic_btn, R.id.time_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_btn: {
                PopupInfo popupInfo = new PopupInfo();
                // The popup offers two options with no icons. setCheckedPosition(-1) marks neither
                // option as selected, and the chosen index goes to SettingLogoutCallback, which
                // holds this fragment.
                BasePopupView popupView = new BottomListPopupView(getActivity(), 0, 0)
                        .setStringData("\u8bf7\u786e\u8ba4\u662f\u5426\u9000\u51fa", new String[]{"\u9000\u51fa", "\u53d6\u6d88"}, null)
                        .setCheckedPosition(-1).setOnSelectListener(new SettingLogoutCallback(this));
                // popupInfo is assigned before show() is called on the popup.
                popupView.popupInfo = popupInfo;
                popupView.show();
                break;
            }
            case R.id.basic_btn:
                // Each navigation branch starts an activity and leaves this fragment in place
                // beneath it.
                this.startActivity(new Intent(this.getContext(), CabinetActivity.class));
                break;
            case R.id.password_btn:
                this.startActivity(new Intent(getContext(), PasswordActivity.class));
                break;
            case R.id.time_btn:
                this.startActivity(new Intent(getContext(), TimeActivity.class));
                break;
        }
    }
}
