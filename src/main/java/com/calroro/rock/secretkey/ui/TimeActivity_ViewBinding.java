/*
 * Binds TimeActivity's timeSp spinner and gives the back and confirm buttons their own listener
 * classes, each holding this binding and the activity. unbind clears the spinner field, detaches
 * both listeners and drops the views, and it throws on a second call.
 */
package com.calroro.rock.secretkey.ui;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.TimeBackClickListener;
import app.listener.TimeConfirmClickListener;

import com.calroro.rock.secret.R;

public class TimeActivity_ViewBinding implements Unbinder {
    public TimeActivity target;

    public View viewBackBtn;
    public View viewConfirmBtn;

    public TimeActivity_ViewBinding(final TimeActivity target, View source) {
        this.target = target;

        View view;
        // The binding fails here if time_sp is missing or is not a Spinner.
        target.timeSp = Utils.findRequiredViewAsType(source, R.id.time_sp, "field 'timeSp'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
        viewBackBtn = view;
        view.setOnClickListener(new TimeBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClick'");
        viewConfirmBtn = view;
        view.setOnClickListener(new TimeConfirmClickListener(this, target));
    }

    @Override
    public void unbind() {
        TimeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before cleanup, so the check above catches repeated calls.
        this.target = null;

        target.timeSp = null;

        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewConfirmBtn.setOnClickListener(null);
        viewConfirmBtn = null;
    }
}
