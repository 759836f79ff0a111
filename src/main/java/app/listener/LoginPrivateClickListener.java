/*
 * Forwards a tap on the login screen's privacy text to LoginActivity.onClick, so all the screen's
 * clicks share one handler.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.LoginActivity;
import com.calroro.rock.secretkey.ui.LoginActivity_ViewBinding;

public class LoginPrivateClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public LoginPrivateClickListener(LoginActivity_ViewBinding loginActivity_viewBinding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by the debouncing base class before they get here.
        this.activity.onClick(view);
    }

}
