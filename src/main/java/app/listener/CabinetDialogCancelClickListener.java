/*
 * Forwards debounced clicks to CabinetDialog.onClick with the clicked view, so the dialog chooses
 * the action. The ButterKnife base class ignores further clicks until it re-enables itself on the
 * main thread.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.CabinetDialog;
import com.calroro.rock.secretkey.ui.CabinetDialog_ViewBinding;

/**
 * 用于类 CabinetDialog
 * @see com.calroro.rock.secretkey.ui.CabinetDialog_ViewBinding
 */
public class CabinetDialogCancelClickListener extends DebouncingOnClickListener {
    public final CabinetDialog dialog;
    public CabinetDialogCancelClickListener(CabinetDialog_ViewBinding binding, CabinetDialog dialog) {
        this.dialog = dialog;
    }
    @Override public void doClick(View view) {
        dialog.onClick(view);
    }
}
