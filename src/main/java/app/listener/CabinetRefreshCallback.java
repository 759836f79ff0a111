/*
 * Reloads cabinet data when a refresh result arrives: a String result makes the view model reload
 * the list and the shared CabinetCache reload all entries.
 */
package app.listener;

import app.cabinet.CabinetCache;
import app.livedata.ResultCallback;

import com.calroro.rock.secretkey.ui.CabinetActivity;

public class CabinetRefreshCallback implements ResultCallback {
    public final CabinetActivity activity;

    public CabinetRefreshCallback(CabinetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // Results of any other type, null included, are ignored.
        if (!(result instanceof String)) {
            return;
        }
        CabinetActivity.getViewModel(activity).loadCabinets();
        // The shared cache is reloaded too, so screens that read it see the same data as this
        // list.
        CabinetCache.CabinetCacheHolder.instance.loadAll();
    }
}
