/*
 * Forwards a tap on the privacy dialog's confirm button to PrivateDialog.onClick, which decides
 * the action from the view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.PrivateDialog;
import com.calroro.rock.secretkey.ui.PrivateDialog_ViewBinding;

public class PrivateDialogConfirmClickListener extends DebouncingOnClickListener {

    public final PrivateDialog dialog;

    public PrivateDialogConfirmClickListener(PrivateDialog_ViewBinding privateDialog_viewBinding, PrivateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class drops quick repeat taps, so confirm is handled once.
        this.dialog.onClick(view);
    }

}
