/*
 * Looks up PasswordActivity's three input fields and attaches click listeners to its confirm and
 * back buttons. It holds those two views so unbind can remove the listeners. unbind nulls the
 * target and fields and throws if the binding was already cleared.
 */
package com.calroro.rock.secretkey.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.PasswordBackClickListener;
import app.listener.PasswordConfirmClickListener;

import com.calroro.rock.secret.R;

public class PasswordActivity_ViewBinding implements Unbinder {

    public PasswordActivity target;

    public View confirmView;
    public View backView;

    public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
        this.target = target;

        target.oldEdit = Utils.findRequiredViewAsType(source, R.id.old_edit, "field 'oldEdit'", EditText.class);
        target.newEdit = Utils.findRequiredViewAsType(source, R.id.new_edit, "field 'newEdit'", EditText.class);
        target.confirmEdit = Utils.findRequiredViewAsType(source, R.id.confirm_edit, "field 'confirmEdit'",
                                                          EditText.class);
        // The buttons have no fields in the activity, so they are found without a cast and kept
        // only here.
        View view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new PasswordConfirmClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new PasswordBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        PasswordActivity target = this.target;
        // target is set to null before the fields, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.oldEdit = null;
        target.newEdit = null;
        target.confirmEdit = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
