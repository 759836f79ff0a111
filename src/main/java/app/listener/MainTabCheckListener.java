/*
 * Switches the main screen's ViewPager page and header title to match the bottom tab the user
 * checks.
 */
package app.listener;

import android.widget.RadioGroup;

import com.calroro.rock.secret.R;
import com.calroro.rock.secretkey.ui.MainActivity;

public class MainTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final MainActivity activity;

    public MainTabCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * tab点击
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab id maps to one pager index and one title; for example, checking home_2 shows
        // page 1 and sets the header to "生成记录".
        switch (checkedId) {
            case R.id.home_1:
                this.activity.viewPager.setCurrentItem(0);
                this.activity.headerTv.setText("滚动密码");
                break;
            case R.id.home_2:
                this.activity.viewPager.setCurrentItem(1);
                this.activity.headerTv.setText("生成记录");
                break;
            case R.id.home_3:
                this.activity.viewPager.setCurrentItem(2);
                this.activity.headerTv.setText("系统设置");
                // Any other checked id falls through, so neither the page nor the title changes.
                break;
        }
    }

}
