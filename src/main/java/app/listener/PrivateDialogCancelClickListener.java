/*
 * Forwards a tap on the privacy dialog's cancel button to PrivateDialog.onClick, where the dialog
 * handles all its clicks.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.PrivateDialog;
import com.calroro.rock.secretkey.ui.PrivateDialog_ViewBinding;

public class PrivateDialogCancelClickListener extends DebouncingOnClickListener {

    public final PrivateDialog dialog;

    public PrivateDialogCancelClickListener(PrivateDialog_ViewBinding privateDialog_viewBinding, PrivateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Because of the debouncing base class, rapid taps result in a single cancel call.
        this.dialog.onClick(view);
    }

}
