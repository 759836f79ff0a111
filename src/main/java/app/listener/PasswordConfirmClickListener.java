/*
 * Forwards a tap on the password screen's confirm button to PasswordActivity.onClick, which does
 * the actual handling.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.PasswordActivity;
import com.calroro.rock.secretkey.ui.PasswordActivity_ViewBinding;

public class PasswordConfirmClickListener extends DebouncingOnClickListener {
    public final PasswordActivity activity;

    public PasswordConfirmClickListener(PasswordActivity_ViewBinding passwordActivity_viewBinding, PasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class filters quick repeat taps, so one burst of taps yields one
        // confirm call.
        this.activity.onClick(view);
    }

}
