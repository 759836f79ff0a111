/*
 * Lets the user pick a time in minutes from a spinner and saves it as exit_time in AppPreferences
 * on confirm. intervals holds the stored values and a separate list holds the spinner labels,
 * matched by index. initData fills both lists and preselects the spinner entry for the current
 * exit_time. onClick then saves the value from intervals at the selected position.
 */
package com.calroro.rock.secretkey.ui;

import android.view.View;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.common.lib.preferences.AppPreferences;
import app.listener.TimeSelectListener;
import app.spinner.StringSpinnerAdapter;

import com.calroro.rock.secret.R;

import java.util.ArrayList;
import java.util.List;

public class TimeActivity extends BaseActivity {

    @BindView(R.id.time_sp)
    public Spinner timeSp;

    /**
     * These are minute values in spinner order. Index i pairs with label i, so both lists must
     * keep the same order and length.
     */
    public List<Integer> intervals = new ArrayList<>();

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        intervals.add(0);
        intervals.add(5);
        intervals.add(10);
        intervals.add(15);
        intervals.add(30);
        intervals.add(60);
        List<String> list = new ArrayList<>();
        list.add("无");
        list.add("5分钟");
        list.add("10分钟");
        list.add("15分钟");
        list.add("30分钟");
        list.add("60分钟");
        StringSpinnerAdapter adapter = new StringSpinnerAdapter(this);
        timeSp.setAdapter(adapter);
        timeSp.setOnItemSelectedListener(new TimeSelectListener(this));
        // Items are added after the adapter is attached, and notifyDataSetChanged makes the
        // spinner show them.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
        // The default is 5 when nothing is stored. A stored value that is not in intervals, such
        // as 20, matches nothing and leaves the selection unchanged.
        int exitTime = AppPreferences.getInstance().preferences.getInt("exit_time", 5);
        for (int i = 0; i < intervals.size(); i++) {
            if (exitTime == intervals.get(i)) {
                timeSp.setSelection(i);
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exit_time;
    }

    @OnClick({R.id.back_btn, R.id.confirm_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
            case R.id.confirm_btn:
                int position = timeSp.getSelectedItemPosition();
                // The saved number comes from intervals, not from the label, so choosing position
                // 3 stores 15.
                AppPreferences.getInstance().preferences.edit().putInt("exit_time", intervals.get(position)).apply();
                this.finish();
                break;
        }
    }
}
