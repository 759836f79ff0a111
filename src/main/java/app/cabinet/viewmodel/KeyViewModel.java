/*
 * Runs key-table queries and inserts through the KeyFactory singleton and publishes the results
 * for the UI. countKeys and queryKeyByTime take the same time range. The count arrives as keyCount
 * plus a SUCCESS on countResult, and the rows arrive in keyList. Each returned Disposable is
 * registered, so onCleared disposes it.
 */
package app.cabinet.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cabinet.SnowflakeIdGenerator;

import com.calroro.rock.secretkey.db.DbHelper;
import com.calroro.rock.secretkey.db.KeyFactory;
import com.calroro.rock.secretkey.entity.KeyEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 密钥信息表操作, 实时更新UI
 */
public class KeyViewModel extends BaseViewModel {
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Written by KeyCountResultListener just before it posts countResult. It stays 0 until the
     * first count arrives.
     */
    public int keyCount = 0;
    public MutableLiveData<OperationResult> addResult = new MutableLiveData<>();
    public MutableLiveData<OperationResult> countResult = new MutableLiveData<>();
    public MutableLiveData<List<KeyEntity>> keyList = new MutableLiveData<>();

    public DbHelper.IDBResultListener countListener = new KeyCountResultListener(this);
    public DbHelper.IDBResultListener queryListener = new KeyListResultListener(this);
    public DbHelper.IDBResultListener insertListener = new KeyInsertResultListener(this);

    public MutableLiveData<OperationResult> getAddResult() {
        return addResult;
    }
    public MutableLiveData<OperationResult> getCountResult() {
        return countResult;
    }
    public MutableLiveData<List<KeyEntity>> getKeyList() {
        return keyList;
    }
    public int getKeyCount() {
        return keyCount;
    }

    // 统计指定时间范围内的钥匙数量
    public void countKeys(Long beginTime, Long endTime){
        // Only the list size is kept; the count listener discards the rows themselves.
        addDisposable(KeyFactory.SingletonHolder.INSTANCE.queryKeyAll(beginTime, endTime, countListener));
    }
    // 按时间范围查询钥匙
    public void queryKeyByTime(Long beginTime, Long endTime, int index) {
        addDisposable(KeyFactory.SingletonHolder.INSTANCE.queryKeyByTime(beginTime, endTime, index, queryListener));
    }
    // 添加
    public void addKey(String cabinetNo, String cabinetName, int keyLength, int rank, String operator) {
        KeyEntity e = new KeyEntity();
        // The id comes from the shared SnowflakeIdGenerator instance, the same one that cabinet
        // inserts use.
        e.setId(SnowflakeIdGenerator.instance.nextId());
        e.setCabinetNo(cabinetNo);
        e.setCabinetName(cabinetName);
        e.setKeyLength(keyLength);
        e.setRank(rank);
        e.setUserName(operator);
        // One Date feeds both the formatted time text and the epoch-millisecond timestamp, so the
        // two always describe the same instant.
        Date inDate = new Date();
        e.setTime(dateFormat.format(inDate));
        e.setTimestamp(inDate.getTime());
        addDisposable(KeyFactory.SingletonHolder.INSTANCE.insertKey(e, insertListener));
    }

}
