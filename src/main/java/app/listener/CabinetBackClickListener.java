/*
 * Forwards a tap on the cabinet screen's back control to CabinetActivity.onClick, which handles
 * every bound view in one place.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.CabinetActivity;
import com.calroro.rock.secretkey.ui.CabinetActivity_ViewBinding;

public class CabinetBackClickListener extends DebouncingOnClickListener {
    public final CabinetActivity activity;

    public CabinetBackClickListener(CabinetActivity_ViewBinding cabinetActivity_viewBinding, CabinetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on as is, so the activity can tell which control fired.
        activity.onClick(view);
    }

}
