/*
 * Forwards a tap on the password screen's back control to PasswordActivity.onClick, which decides
 * the action from the view passed in.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.PasswordActivity;
import com.calroro.rock.secretkey.ui.PasswordActivity_ViewBinding;

public class PasswordBackClickListener extends DebouncingOnClickListener {
    public final PasswordActivity activity;

    public PasswordBackClickListener(PasswordActivity_ViewBinding passwordActivity_viewBinding, PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by the debouncing base class, so the back action runs
        // once.
        this.activity.onClick(view);
    }

}
