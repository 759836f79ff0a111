/*
 * A TextWatcher that ignores the before and during callbacks and, once an edit is complete, has
 * LoginActivity refresh its delete buttons.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.calroro.rock.secretkey.ui.LoginActivity;

/**
 * 输入变化后刷新删除按钮
 */
public class InputWatcher implements TextWatcher {
    public final LoginActivity activity;

    public InputWatcher(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    @Override
    public void afterTextChanged(Editable s) {
        // Runs after the Editable already holds the new text, so the refresh sees the edited
        // content.
        LoginActivity.updateDeleteButtons(activity);
    }
}
