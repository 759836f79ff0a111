/*
 * Connects MainFragment's eight view fields to the fragment layout and puts click listeners on the
 * unit name, sync button and create button. Those three views are kept so unbind can detach the
 * listeners. unbind nulls the target and each field, and throws if the binding was already
 * cleared.
 */
package com.calroro.rock.secretkey.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.MainCreateClickListener;
import app.listener.MainSyncClickListener;
import app.listener.MainUnitNameClickListener;

import com.calroro.rock.secret.R;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {

    public MainFragment target;

    public View unitNameView;
    public View syncView;
    public View createView;

    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        target.myKeyTv = Utils.findRequiredViewAsType(source, R.id.my_key, "field 'myKeyTv'", TextView.class);
        target.keyRankEdit = Utils.findRequiredViewAsType(source, R.id.key_rank_edit, "field 'keyRankEdit'",
                                                       EditText.class);
        target.userEdit = Utils.findRequiredViewAsType(source, R.id.user_edit, "field 'userEdit'",
                                                       EditText.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // The unit name label is both a field and a click source, so one lookup gives the cast
        // field, the kept view and the listener.
        View view = Utils.findRequiredView(source, R.id.unit_name_tv, "field 'unitNameTv' and method 'onClick'");
        target.unitNameTv = Utils.castView(view, R.id.unit_name_tv, "field 'unitNameTv'", TextView.class);
        unitNameView = view;
        view.setOnClickListener(new MainUnitNameClickListener(this, target));
        // rankArea is stored as a plain View, so no type check is made for it.
        target.rankArea = Utils.findRequiredView(source, R.id.rank_area, "field 'rankArea'");
        view = Utils.findRequiredView(source, R.id.sync_btn, "field 'syncBtn' and method 'onClick'");
        target.syncBtn = Utils.castView(view, R.id.sync_btn, "field 'syncBtn'", Button.class);
        syncView = view;
        view.setOnClickListener(new MainSyncClickListener(this, target));
        target.cabinetNoTv = Utils.findRequiredViewAsType(source, R.id.cabinet_no, "field 'cabinetNoTv'",
                                                       TextView.class);

        // create_btn has no field in the fragment; only its listener and the kept view exist.
        view = Utils.findRequiredView(source, R.id.create_btn, "method 'onClick'");
        createView = view;
        view.setOnClickListener(new MainCreateClickListener(this, target));

    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        // A second call finds target null and throws rather than touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.myKeyTv = null;
        target.keyRankEdit = null;
        target.userEdit = null;
        target.banner = null;
        target.unitNameTv = null;
        target.rankArea = null;
        target.syncBtn = null;
        target.cabinetNoTv = null;

        // Listeners come off the kept views, since the fragment's fields are already null at this
        // point.
        unitNameView.setOnClickListener(null);
        unitNameView = null;
        syncView.setOnClickListener(null);
        syncView = null;
        createView.setOnClickListener(null);
        createView = null;
    }
}
