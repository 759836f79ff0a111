/*
 * Connects a PrivateActivity to its inflated views. The constructor stores the target, fills its
 * webLayout field and attaches a PrivateBackClickListener to the back button. unbind later nulls
 * those references and detaches the listener, and it can succeed once per binding.
 */
package com.calroro.rock.secretkey.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.PrivateBackClickListener;

import com.calroro.rock.secret.R;

/**
 * Binds web_layout into webLayout and routes back_btn clicks to a PrivateBackClickListener. Both ids
 * are required, so a layout without either one fails when binding.
 */
public class PrivateActivity_ViewBinding implements Unbinder {
    public PrivateActivity target;

    public View viewBackBtn;

    public PrivateActivity_ViewBinding(final PrivateActivity target, View source) {
        this.target = target;

        View view;
        target.webLayout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'webLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
        viewBackBtn = view;
        view.setOnClickListener(new PrivateBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        PrivateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so a second unbind call hits the exception above
        // instead of touching views that were already released.
        this.target = null;

        target.webLayout = null;

        // viewBackBtn is kept only so that its listener can be removed here.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
    }
}
