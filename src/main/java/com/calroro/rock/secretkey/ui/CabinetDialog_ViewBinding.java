/*
 * Binds CabinetDialog's views by hand in the Butterknife style. It writes the list into the
 * dialog's field and attaches a cancel listener, keeping the cancel view so unbind can detach that
 * listener. unbind works once and throws if called again.
 */
package com.calroro.rock.secretkey.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.CabinetDialogCancelClickListener;

import com.calroro.rock.secret.R;

public class CabinetDialog_ViewBinding implements Unbinder {
    public CabinetDialog target;

    public View cancelView;

    public CabinetDialog_ViewBinding(final CabinetDialog target, View source) {
        this.target = target;
        target.cabinetList = Utils.findRequiredViewAsType(source, R.id.cabinet_list, "field 'cabinetList'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        this.cancelView = view;
        // The listener gets both this binding and the dialog, so a cancel click reaches the
        // dialog's onClick.
        view.setOnClickListener(new CabinetDialogCancelClickListener(this, target));
    }

    @Override
    public void unbind() {
        CabinetDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.cabinetList = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
        }
    }
}
