/*
 * Wires a PrivateDialog to its views. The private_text view is both stored in privateText and
 * given a click listener, while cancel and confirm get listeners only; each listener class
 * receives this binding and the dialog. unbind reverses every step, nulling privateText and
 * detaching all three listeners, and it throws if called a second time.
 */
package com.calroro.rock.secretkey.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.PrivateDialogCancelClickListener;
import app.listener.PrivateDialogConfirmClickListener;
import app.listener.PrivateDialogTextClickListener;

import com.calroro.rock.secret.R;

public class PrivateDialog_ViewBinding implements Unbinder {
    public PrivateDialog target;

    public View viewPrivateText;
    public View viewCancel;
    public View viewConfirm;

    public PrivateDialog_ViewBinding(final PrivateDialog target, View source) {
        this.target = target;

        View view;
        // private_text is looked up once and then cast, because the same view serves as a field
        // and as a click source; a missing id or a view that is not a TextView fails during
        // binding.
        view = Utils.findRequiredView(source, R.id.private_text, "field 'privateText' and method 'onClick'");
        target.privateText = Utils.castView(view, R.id.private_text, "field 'privateText'", TextView.class);
        viewPrivateText = view;
        view.setOnClickListener(new PrivateDialogTextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        viewCancel = view;
        view.setOnClickListener(new PrivateDialogCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        viewConfirm = view;
        view.setOnClickListener(new PrivateDialogConfirmClickListener(this, target));
    }

    @Override
    public void unbind() {
        PrivateDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the views are released, so a repeated unbind stops at the
        // exception above.
        this.target = null;

        target.privateText = null;

        viewPrivateText.setOnClickListener(null);
        viewPrivateText = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
