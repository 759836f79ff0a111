/*
 * Forwards a tap on the time screen's back control to TimeActivity.onClick, which branches on the
 * clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.TimeActivity;
import com.calroro.rock.secretkey.ui.TimeActivity_ViewBinding;

public class TimeBackClickListener extends DebouncingOnClickListener {
    public final TimeActivity activity;

    public TimeBackClickListener(TimeActivity_ViewBinding timeActivity_viewBinding, TimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are filtered by the debouncing base class first.
        this.activity.onClick(view);
    }

}
