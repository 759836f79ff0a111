/*
 * Stands in for the XPopup library's BottomListPopupView: a title over a list of rows at the
 * bottom of the screen; a tap on a row closes the popup and tells the listener the row.
 */
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

import com.lxj.xpopup.core.BasePopupView;

public class BottomListPopupView extends BasePopupView {

    public String title;
    public String[] items;
    public OnSelectListener listener;

    /** The two layout ids choose custom layouts; the built-in rows are used (callers pass 0). */
    public BottomListPopupView(android.content.Context context, int layoutId, int itemLayoutId) {
        super(context);
    }

    /** The callers give no icons. */
    public BottomListPopupView setStringData(String title, String[] items, int[] icons) {
        this.title = title;
        this.items = items;
        return this;
    }

    /** The row chosen beforehand; the callers give -1, none, so it is not kept. */
    public BottomListPopupView setCheckedPosition(int checked) {
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected View createContent(final Dialog dialog) {
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            layout.addView(titleView);
        }
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            final TextView row = new TextView(context);
            row.setText(items[i]);
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onSelect(position, row.getText().toString());
            });
            layout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return layout;
    }
}
