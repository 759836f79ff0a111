/*
 * Passes debounced clicks to LoginActivity.onClick, which receives the clicked view and chooses
 * the action. ButterKnife's base class discards repeat clicks until it re-enables itself.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.LoginActivity;
import com.calroro.rock.secretkey.ui.LoginActivity_ViewBinding;

/**
 * @see com.calroro.rock.secretkey.ui.LoginActivity_ViewBinding
 */
public class LoginUserDeleteClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;
    public LoginUserDeleteClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.activity = activity;
    }
    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
