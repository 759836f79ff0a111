/*
 * Persists the checkbox state as the boolean private_policy in AppPreferences each time the box is
 * toggled.
 */
package app.listener;

import android.widget.CompoundButton;

import app.common.lib.preferences.AppPreferences;

import com.calroro.rock.secretkey.ui.LoginActivity;

/**
 * 保存隐私政策勾选状态
 */
public class LoginPolicyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public LoginPolicyCheckListener(LoginActivity activity) {
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // apply makes the new value readable immediately while the disk write happens
        // asynchronously.
        if (isChecked) AppPreferences.getInstance().preferences.edit().putBoolean("private_policy", true).apply();
        else AppPreferences.getInstance().preferences.edit().putBoolean("private_policy", false).apply();
    }
}
