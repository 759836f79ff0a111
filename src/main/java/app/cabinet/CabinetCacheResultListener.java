/*
 * Copies a non-empty cabinet list from CabinetCache.loadAll into the shared cache, then announces
 * the change on the key_change_handle event channel.
 */
package app.cabinet;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calroro.rock.secretkey.db.DbHelper;
import com.calroro.rock.secretkey.entity.CabinetEntity;

import java.util.List;

/**
 * 查询所有的柜钥参数
 * @see CabinetCache
 */
public class CabinetCacheResultListener implements DbHelper.IDBResultListener {

    public final CabinetCache cache;
    public CabinetCacheResultListener(CabinetCache cache) {
        this.cache = cache;
    }
    @Override
    public void onResult(Object data) {
        List<CabinetEntity> list = (List<CabinetEntity>) data;
        if (list != null) {
            // A null or empty result leaves the previous list and selection untouched and posts no
            // event.
            if (list.size() > 0) {
                // The list is refilled in place, so anyone holding cache.cabinets sees the new
                // rows. Each reload resets the selection to the first row.
                cache.cabinets.clear();
                cache.cabinets.addAll(list);
                cache.selectedCabinet = cache.cabinets.get(0);
                LiveEventBus.get("key_change_handle").post("KEY_CHANGE_HANDLE");
            }
        }
    }
    @Override
    public void onError(String error) {
    }
    @Override
    public void onSuccess() {
    }
}
