/*
 * Forwards a tap on the time screen's confirm button to TimeActivity.onClick, where the activity
 * handles it.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.TimeActivity;
import com.calroro.rock.secretkey.ui.TimeActivity_ViewBinding;

public class TimeConfirmClickListener extends DebouncingOnClickListener {
    public final TimeActivity activity;

    public TimeConfirmClickListener(TimeActivity_ViewBinding timeActivity_viewBinding, TimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class turns quick repeated taps into one confirm call.
        this.activity.onClick(view);
    }

}
