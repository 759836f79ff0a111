/*
 * Keeps one process-wide, in-memory copy of the cabinet rows and the currently chosen cabinet.
 * loadAll asks the CabinetFactory singleton for every row, and CabinetCacheResultListener fills
 * cabinets and selectedCabinet when the rows arrive. isCabinetNoTaken checks a number against
 * whatever is loaded at that moment.
 */
package app.cabinet;

import android.text.TextUtils;

import com.calroro.rock.secretkey.db.CabinetFactory;
import com.calroro.rock.secretkey.db.DbHelper;
import com.calroro.rock.secretkey.entity.CabinetEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 密钥柜信息管理
 * 1. 提供 CabinetDialog
 */
public class CabinetCache {
    public List<CabinetEntity> cabinets = new ArrayList<>(10);
    public CabinetEntity selectedCabinet;

    private CabinetCache(){
    }
    public static class CabinetCacheHolder {
        public static CabinetCache instance = new CabinetCache();
    }

    public DbHelper.IDBResultListener resultListener = new CabinetCacheResultListener(this);
    public void loadAll() {
        CabinetFactory.SingletonHolder.INSTANCE.queryAll(resultListener);
    }
    public boolean isCabinetNoTaken(String cabinetNo){
        // A null or empty number counts as taken, so callers reject it.
        if (TextUtils.isEmpty(cabinetNo)) return true;
        for (CabinetEntity cabinet : cabinets) {
            if (cabinetNo.equals(cabinet.getCabinetNo())) return true;
        }
        return false;
    }

}
