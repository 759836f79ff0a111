/*
 * Saves the checkbox state under the preference key password_remember each time it changes.
 */
package app.listener;

import android.widget.CompoundButton;

import app.common.lib.preferences.AppPreferences;

import com.calroro.rock.secretkey.ui.LoginActivity;

/**
 * 保存记住密码勾选状态
 */
public class LoginPasswordRememberListener implements CompoundButton.OnCheckedChangeListener {
    public LoginPasswordRememberListener(LoginActivity activity) {
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches store isChecked itself. apply updates the in-memory value at once and
        // writes to disk in the background.
        if (isChecked) AppPreferences.getInstance().preferences.edit().putBoolean("password_remember", true).apply();
        else AppPreferences.getInstance().preferences.edit().putBoolean("password_remember", false).apply();
    }
}
