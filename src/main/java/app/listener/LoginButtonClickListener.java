/*
 * Forwards a tap on the login screen's main button to LoginActivity.onClick, which branches on the
 * clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.LoginActivity;
import com.calroro.rock.secretkey.ui.LoginActivity_ViewBinding;

public class LoginButtonClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public LoginButtonClickListener(LoginActivity_ViewBinding loginActivity_viewBinding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Because the base class debounces, several quick taps result in one login attempt.
        this.activity.onClick(view);
    }

}
