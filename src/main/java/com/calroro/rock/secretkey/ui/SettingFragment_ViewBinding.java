/*
 * Binds a SettingFragment. versionName and banner are stored as fields, and the exit, password,
 * basic and time buttons each get their own listener class built from this binding and the
 * fragment. The button views are kept only so unbind can detach their listeners. unbind nulls both
 * fields and all four view references, and it throws if the binding was already cleared.
 */
package com.calroro.rock.secretkey.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.SettingBasicClickListener;
import app.listener.SettingExitClickListener;
import app.listener.SettingPasswordClickListener;
import app.listener.SettingTimeClickListener;

import com.calroro.rock.secret.R;
import com.youth.banner.Banner;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment target;

    public View viewExitBtn;
    public View viewPasswordBtn;
    public View viewBasicBtn;
    public View viewTimeBtn;

    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws here during binding instead of leaving the
        // field null.
        target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // The four buttons are looked up without a cast, since the fragment keeps no field for
        // them.
        view = Utils.findRequiredView(source, R.id.exit_btn, "method 'onClick'");
        viewExitBtn = view;
        view.setOnClickListener(new SettingExitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.password_btn, "method 'onClick'");
        viewPasswordBtn = view;
        view.setOnClickListener(new SettingPasswordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.basic_btn, "method 'onClick'");
        viewBasicBtn = view;
        view.setOnClickListener(new SettingBasicClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.time_btn, "method 'onClick'");
        viewTimeBtn = view;
        view.setOnClickListener(new SettingTimeClickListener(this, target));
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a second unbind throws instead of calling setOnClickListener
        // on views that are already null.
        this.target = null;

        target.versionName = null;
        target.banner = null;

        viewExitBtn.setOnClickListener(null);
        viewExitBtn = null;
        viewPasswordBtn.setOnClickListener(null);
        viewPasswordBtn = null;
        viewBasicBtn.setOnClickListener(null);
        viewBasicBtn = null;
        viewTimeBtn.setOnClickListener(null);
        viewTimeBtn = null;
    }
}
