/*
 * Wires LoginActivity's view fields and click handlers to the inflated layout. The constructor
 * looks up each id in source and stores the view in the target's field. It also attaches a click
 * listener to each of the four clickable views and keeps those views so unbind can detach them.
 * unbind reverses this and can succeed only once per binding.
 */
package com.calroro.rock.secretkey.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.LoginPasswordDeleteClickListener;
import app.listener.LoginUserDeleteClickListener;
import app.listener.LoginButtonClickListener;
import app.listener.LoginPrivateClickListener;

import com.calroro.rock.secret.R;

public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared first thing in unbind; a null value means the bindings
     * are already gone.
     */
    public LoginActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    public View uDeleteView;
    public View pDeleteView;
    public View loginView;
    public View privateView;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field when the id is absent or
        // the view has another type, so a layout change surfaces at bind time.
        target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'userNameEdit'",
                                                           EditText.class);
        target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'",
                                                            EditText.class);
        // The delete button is both the uDelete field and a click source, so one lookup feeds the
        // cast, the stored view and the listener.
        View view = Utils.findRequiredView(source, R.id.user_delete_btn, "field 'uDelete' and method " +
                "'onClick'");
        target.uDelete = Utils.castView(view, R.id.user_delete_btn, "field 'uDelete'", ImageView.class);
        uDeleteView = view;
        view.setOnClickListener(new LoginUserDeleteClickListener(this, target));
        // view is reused for each clickable lookup; each reference is copied into its own field
        // before being overwritten.
        view = Utils.findRequiredView(source, R.id.password_delete_btn, "field 'pDelete' and method " +
                "'onClick'");
        target.pDelete = Utils.castView(view, R.id.password_delete_btn, "field 'pDelete'", ImageView.class);
        pDeleteView = view;
        view.setOnClickListener(new LoginPasswordDeleteClickListener(this, target));
        target.privateCheck = Utils.findRequiredViewAsType(source, R.id.private_rb, "field 'privateCheck'",
                                                          CheckBox.class);
        target.passwordCheck = Utils.findRequiredViewAsType(source, R.id.password_rb, "field 'passwordCheck'",
                                                          CheckBox.class);
        // The login and policy buttons have no matching field, only a listener, so they are looked
        // up without a cast.
        view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClick'");
        loginView = view;
        view.setOnClickListener(new LoginButtonClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.private_btn, "method 'onClick'");
        privateView = view;
        view.setOnClickListener(new LoginPrivateClickListener(this, target));
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against a second unbind; target is cleared before the fields, so a repeat call
        // throws instead of nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.userNameEdit = null;
        target.passwordEdit = null;
        target.uDelete = null;
        target.pDelete = null;
        target.privateCheck = null;
        target.passwordCheck = null;
        // Listeners are removed through the saved views, not through the target's fields, since
        // those were just set to null.
        uDeleteView.setOnClickListener(null);
        uDeleteView = null;
        pDeleteView.setOnClickListener(null);
        pDeleteView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        privateView.setOnClickListener(null);
        privateView = null;
    }
}
