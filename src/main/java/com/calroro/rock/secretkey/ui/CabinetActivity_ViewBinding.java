/*
 * Binds CabinetActivity's layout by hand in the Butterknife style. The constructor finds the views
 * in source, writes them into the activity's fields, and attaches one listener object to each of
 * the back, add and search buttons. It keeps those button views so unbind can detach their
 * listeners. Each lookup throws if its id is missing or has the wrong type, and the quoted
 * description names the field or method in that error.
 */
package com.calroro.rock.secretkey.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.CabinetSearchClickListener;
import app.listener.CabinetAddButtonClickListener;
import app.listener.CabinetBackClickListener;

import com.calroro.rock.secret.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CabinetActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks this binding as already released.
     */
    public CabinetActivity target;

    public View addBtnView;
    public View backBtnView;
    public View searchBtnView;

    public CabinetActivity_ViewBinding(final CabinetActivity target, View source) {
        this.target = target;
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEdit'", EditText.class);
        target.cabinetList = Utils.findRequiredViewAsType(source, R.id.cabinet_list, "field 'cabinetList'", SwipeRecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
        this.backBtnView = view;
        // Each listener gets both this binding and the activity, so clicks reach the activity's
        // onClick handling.
        view.setOnClickListener(new CabinetBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.add_btn, "method 'onClick'");
        this.addBtnView = view;
        view.setOnClickListener(new CabinetAddButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
        this.searchBtnView = view;
        view.setOnClickListener(new CabinetSearchClickListener(this, target));
    }

    @Override
    public void unbind() {
        CabinetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.searchEdit = null;
            target.cabinetList = null;
            this.backBtnView.setOnClickListener(null);
            this.backBtnView = null;
            this.addBtnView.setOnClickListener(null);
            this.addBtnView = null;
            this.searchBtnView.setOnClickListener(null);
            this.searchBtnView = null;
        }
    }
}
