/*
 * Stands in for the XPopup library's BasePopupView: holds the popup settings in popupInfo and shows the
 * popup's content in a dialog on show().
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public abstract class BasePopupView {

    public PopupInfo popupInfo;

    public final Context context;

    public Dialog dialog;

    public BasePopupView(Context context) {
        this.context = context;
    }

    /** Builds the content shown in the dialog. */
    protected abstract View createContent(Dialog dialog);

    public BasePopupView show() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createContent(dialog));
        dialog.show();
        return this;
    }
}
