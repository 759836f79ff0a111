/*
 * Forwards a tap on the privacy dialog's text to PrivateDialog.onClick, where each of the dialog's
 * clickable views is handled.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.PrivateDialog;
import com.calroro.rock.secretkey.ui.PrivateDialog_ViewBinding;

public class PrivateDialogTextClickListener extends DebouncingOnClickListener {

    public final PrivateDialog dialog;

    public PrivateDialogTextClickListener(PrivateDialog_ViewBinding privateDialog_viewBinding, PrivateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Repeated quick taps are filtered out by the debouncing base class before forwarding.
        dialog.onClick(view);
    }

}
