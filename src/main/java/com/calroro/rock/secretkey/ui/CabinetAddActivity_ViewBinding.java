/*
 * Binds CabinetAddActivity's form by hand in the Butterknife style. It writes the three EditTexts
 * into the activity and attaches listener objects for the confirm and back buttons. It keeps those
 * button views so unbind can detach their listeners. Each lookup throws if the id is missing or
 * has the wrong type.
 */
package com.calroro.rock.secretkey.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.CabinetAddBackClickListener;
import app.listener.CabinetAddConfirmClickListener;

import com.calroro.rock.secret.R;

public class CabinetAddActivity_ViewBinding implements Unbinder {
    public CabinetAddActivity target;

    public View confirmBtnView;
    public View backBtnView;

    public CabinetAddActivity_ViewBinding(final CabinetAddActivity target, View source) {
        this.target = target;
        target.cabinetEdit = Utils.findRequiredViewAsType(source, R.id.cabinet_edit, "field 'cabinetEdit'", EditText.class);
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.numberEdit = Utils.findRequiredViewAsType(source, R.id.number_edit, "field 'numberEdit'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onClick'");
        this.confirmBtnView = view;
        // The listener receives this binding and the activity, routing confirm clicks to the
        // activity's onClick.
        view.setOnClickListener(new CabinetAddConfirmClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
        this.backBtnView = view;
        view.setOnClickListener(new CabinetAddBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        CabinetAddActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.cabinetEdit = null;
            target.nameEdit = null;
            target.numberEdit = null;
            this.confirmBtnView.setOnClickListener(null);
            this.confirmBtnView = null;
            this.backBtnView.setOnClickListener(null);
            this.backBtnView = null;
        }
    }
}
