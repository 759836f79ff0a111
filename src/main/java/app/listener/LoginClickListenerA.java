package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.LoginActivity;
import com.calroro.rock.secretkey.ui.LoginActivity_ViewBinding;

/**
 * Forwards clicks to LoginActivity.onClick; ButterKnife's base drops further debounced clicks
 * until its posted re-enable runs.
 */
public class LoginClickListenerA extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public LoginClickListenerA(LoginActivity_ViewBinding loginActivity_viewBinding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }

}
