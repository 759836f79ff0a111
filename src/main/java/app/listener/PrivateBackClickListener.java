/*
 * Forwards a tap on the privacy screen's back control to PrivateActivity.onClick, which branches
 * on the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.PrivateActivity;
import com.calroro.rock.secretkey.ui.PrivateActivity_ViewBinding;

public class PrivateBackClickListener extends DebouncingOnClickListener {
    public final PrivateActivity activity;

    public PrivateBackClickListener(PrivateActivity_ViewBinding privateActivity_viewBinding, PrivateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are filtered by the debouncing base class before this call.
        this.activity.onClick(view);
    }

}
