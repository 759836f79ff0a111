package app.listener;

import android.widget.CompoundButton;

import c.d.a.b.a_2;

import com.calroro.rock.secretkey.ui.LoginActivity;

/**
 * 保存隐私政策勾选状态
 */
public class LoginPolicyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public LoginPolicyCheckListener(LoginActivity activity) {
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the flag under "private_policy" so it always mirrors the current checkbox state.
        if (isChecked) a_2.a().b.edit().putBoolean("private_policy", true).apply();
        else a_2.a().b.edit().putBoolean("private_policy", false).apply();
    }
}
