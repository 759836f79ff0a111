/*
 * Refreshes the main screen after a key result arrives: the key text is cleared, and the selected
 * cabinet's name and number are shown again from CabinetCache.
 */
package app.listener;

import app.cabinet.CabinetCache;
import app.livedata.ResultCallback;

import com.calroro.rock.secretkey.entity.CabinetEntity;
import com.calroro.rock.secretkey.ui.MainFragment;

public class MainKeyCallback implements ResultCallback {
    public final MainFragment fragment;

    public MainKeyCallback(MainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        // Results that are not a String, null included, leave the screen unchanged.
        if (!(result instanceof String)) {
            return;
        }

        fragment.myKeyTv.setText("");
        // 同时刷新柜体名称
        CabinetEntity cabinetEntity = CabinetCache.CabinetCacheHolder.instance.selectedCabinet;
        // With no cabinet selected in the cache, the name and number labels keep their previous
        // text.
        if (cabinetEntity != null) {
            fragment.unitNameTv.setText(cabinetEntity.getCabinetName());
            fragment.cabinetNoTv.setText(CabinetCache.CabinetCacheHolder.instance.selectedCabinet.getCabinetNo());
        }
    }
}
