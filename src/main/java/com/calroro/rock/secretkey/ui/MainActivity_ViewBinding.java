/*
 * Looks up MainActivity's header text, pager and tab group by id and assigns them to its fields.
 * unbind clears those fields and the target, throwing if called a second time. No click listeners
 * are attached, so there are no extra views to release.
 */
package com.calroro.rock.secretkey.ui;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rendanex.common.view.NoScrollViewPager;
import com.calroro.rock.secret.R;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.headerTv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'headerTv'",
                                                       TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'viewPager'",
                                                      NoScrollViewPager.class);
        target.radiogroup = Utils.findRequiredViewAsType(source, R.id.home_group, "field 'radiogroup'",
                                                  RadioGroup.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A null target marks bindings already cleared; it is nulled before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.headerTv = null;
        target.viewPager = null;
        target.radiogroup = null;
    }
}
