/*
 * Handles a tap on a row of the cabinet dialog's list by making that cabinet the shared selection
 * in CabinetCache.
 */
package app.listener;

import android.view.View;

import app.cabinet.CabinetCache;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calroro.rock.secretkey.ui.CabinetDialog;

/**
 * 用于类 CabinetDialog
 */
public class CabinetDialogItemClickListener implements OnItemClickListener {

    public final CabinetDialog dialog;
    public CabinetDialogItemClickListener(CabinetDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes dialog.cabinets, so that list must hold the adapter's rows in the same
        // order.
        CabinetCache.CabinetCacheHolder.instance.selectedCabinet = dialog.cabinets.get(position);
        // The event is posted after the selection is stored, so receivers read the new cabinet,
        // and only then does the dialog close.
        LiveEventBus.get("key_change_handle").post("KEY_CHANGE_HANDLE");
        dialog.dismiss();
    }
}
