/*
 * Binds a RecordFragment's views and click handlers. The banner, refresh layout and record list
 * are plain fields. The two date labels are both fields and click targets, while search and the
 * two clear buttons are click targets only. Each clickable view is kept in its own field so unbind
 * can remove its listener, and each listener class gets this binding and the fragment. unbind
 * nulls all five fragment fields and detaches all five listeners, and a second call throws.
 */
package com.calroro.rock.secretkey.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.RecordEndClearClickListener;
import app.listener.RecordEndDateClickListener;
import app.listener.RecordSearchClickListener;
import app.listener.RecordStartClearClickListener;
import app.listener.RecordStartDateClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.calroro.rock.secret.R;
import com.youth.banner.Banner;

public class RecordFragment_ViewBinding implements Unbinder {
    public RecordFragment target;

    public View viewStartDate;
    public View viewEndDate;
    public View viewSearchBtn;
    public View viewStartClear;
    public View viewEndClear;

    public RecordFragment_ViewBinding(RecordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws at bind time if an id is missing or the view has another
        // type, so a layout mismatch fails here rather than as a null later.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // The refresh_layout view is cast to the RefreshLayout interface type, so the view in the
        // layout must implement it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
        target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
        // Each date view is looked up once and then cast, because the same view backs the
        // startDate field and also takes a click listener.
        view = Utils.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'onClick'");
        target.startDate = Utils.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
        viewStartDate = view;
        view.setOnClickListener(new RecordStartDateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'onClick'");
        target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
        viewEndDate = view;
        view.setOnClickListener(new RecordEndDateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
        viewSearchBtn = view;
        view.setOnClickListener(new RecordSearchClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.start_clear, "method 'onClick'");
        viewStartClear = view;
        view.setOnClickListener(new RecordStartClearClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.end_clear, "method 'onClick'");
        viewEndClear = view;
        view.setOnClickListener(new RecordEndClearClickListener(this, target));
    }

    @Override
    public void unbind() {
        RecordFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so calling unbind again throws before touching views that are
        // already null.
        this.target = null;

        target.banner = null;
        target.refreshLayout = null;
        target.recordList = null;
        target.startDate = null;
        target.endDate = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold the listener objects built in the constructor.
        viewStartDate.setOnClickListener(null);
        viewStartDate = null;
        viewEndDate.setOnClickListener(null);
        viewEndDate = null;
        viewSearchBtn.setOnClickListener(null);
        viewSearchBtn = null;
        viewStartClear.setOnClickListener(null);
        viewStartClear = null;
        viewEndClear.setOnClickListener(null);
        viewEndClear = null;
    }
}
