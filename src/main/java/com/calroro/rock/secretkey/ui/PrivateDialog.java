/*
 * Shows a dialog asking the user to accept a privacy policy, with a tappable text, a confirm
 * button and a cancel button. Tapping the text opens PrivateActivity. Confirming stores
 * private_policy as true in AppPreferences, closes the dialog and posts PRIVATE_HANDLE on the
 * private_handle LiveEventBus channel for any observer of it. Cancelling only closes the dialog
 * and stores nothing.
 */
package com.calroro.rock.secretkey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;
import app.common.lib.preferences.AppPreferences;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calroro.rock.secret.R;

public class PrivateDialog extends BaseDialogFragment {

    @BindView(R.id.private_text)
    public TextView privateText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.cancelable = true;
        this.canceledOnTouchOutside = true;
    }

    @Override
    public void initView() {
        String desc = "\u8bf7\u9605\u8bfb<font color=" + "blue>" + "&lt;&lt;\u9690\u79c1\u653f\u7b56&gt;&gt;" + "</font>\uFF0C\u540C\u610F" +
                "\u540E\u624D\u80FD\u4F7F\u7528\u670D\u52A1";
        // Html.fromHtml turns the font tag into a colored span and the escaped angle-bracket
        // entities into literal characters.
        privateText.setText(Html.fromHtml(desc));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_private;
    }

    @Override
    public int getWidth() {
        return 800;
    }

    @Override
    public int getHeight() {
        return 600;
    }

    @OnClick({R.id.private_text, R.id.confirm, R.id.cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a reader triggered by the event posted below already sees true.
                AppPreferences.getInstance().preferences.edit().putBoolean("private_policy", true).apply();
                dismiss();
                LiveEventBus.get("private_handle").post("PRIVATE_HANDLE");
                break;
            case R.id.private_text:
                // Opens PrivateActivity on top without dismissing the dialog, so the user returns
                // to the same choice.
                this.startActivity(new Intent(getContext(), PrivateActivity.class));
                break;
        }
    }
}
