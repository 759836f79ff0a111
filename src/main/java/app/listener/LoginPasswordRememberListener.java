package app.listener;

import android.widget.CompoundButton;

import c.d.a.b.a_2;

import com.calroro.rock.secretkey.ui.LoginActivity;

/**
 * 保存记住密码勾选状态
 */
public class LoginPasswordRememberListener implements CompoundButton.OnCheckedChangeListener {
    public LoginPasswordRememberListener(LoginActivity activity) {
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the flag under "password_remember" so it always mirrors the current checkbox
        // state.
        if (isChecked) a_2.a().b.edit().putBoolean("password_remember", true).apply();
        else a_2.a().b.edit().putBoolean("password_remember", false).apply();
    }
}
