/*
 * Passes debounced clicks from a bound login view straight to LoginActivity.onClick, handing over
 * the clicked view unchanged and keeping no state of its own.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.LoginActivity;
import com.calroro.rock.secretkey.ui.LoginActivity_ViewBinding;

/**
 * @see com.calroro.rock.secretkey.ui.LoginActivity_ViewBinding
 */
public class LoginPasswordDeleteClickListener extends DebouncingOnClickListener {
    /**
     * Behaves like LoginUserDeleteClickListener: debounced clicks go to the same onClick handler.
     */
    public final LoginActivity activity;
    /**
     * The binding argument is accepted but not kept; only the activity reference is stored.
     */
    public LoginPasswordDeleteClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.activity = activity;
    }
    @Override public void doClick(View view) {
        // The base class calls this only after its debounce check has let the click through.
        activity.onClick(view);
    }
}
