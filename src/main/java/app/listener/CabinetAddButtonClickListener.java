/*
 * Forwards a tap on the cabinet screen's add button to CabinetActivity.onClick, which decides what
 * to do from the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.CabinetActivity;
import com.calroro.rock.secretkey.ui.CabinetActivity_ViewBinding;

public class CabinetAddButtonClickListener extends DebouncingOnClickListener {
    public final CabinetActivity activity;

    public CabinetAddButtonClickListener(CabinetActivity_ViewBinding cabinetActivity_viewBinding, CabinetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class filters out rapid repeat taps before this call is made.
        activity.onClick(view);
    }

}
