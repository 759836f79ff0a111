/*
 * Runs create, read, update and delete calls on the cabinet table through the CabinetFactory
 * singleton and exposes their outcomes to the UI as LiveData. Each call hands the factory one of
 * four long-lived listeners built with this view model. It also registers the returned Disposable,
 * so onCleared disposes the work. The listeners post into the public LiveData fields, and the
 * getters return those same objects.
 */
package app.cabinet.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.cabinet.SnowflakeIdGenerator;

import com.calroro.rock.secretkey.db.CabinetFactory;
import com.calroro.rock.secretkey.db.DbHelper;
import com.calroro.rock.secretkey.entity.CabinetEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 柜信息表操作, 实时更新UI
 */
public class CabinetViewModel extends BaseViewModel {
    /**
     * Used only by addCabinet, to stamp the time column in the default locale and time zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public MutableLiveData<OperationResult> insertResult = new MutableLiveData<>();
    public MutableLiveData<OperationResult> deleteResult = new MutableLiveData<>();
    public MutableLiveData<OperationResult> updateResult = new MutableLiveData<>();
    public MutableLiveData<List<CabinetEntity>> cabinetList = new MutableLiveData<>();

    public DbHelper.IDBResultListener queryListener = new CabinetQueryResultListener(this);
    public DbHelper.IDBResultListener insertListener = new CabinetInsertResultListener(this);
    public DbHelper.IDBResultListener updateListener = new CabinetUpdateResultListener(this);
    public DbHelper.IDBResultListener deleteListener = new CabinetDeleteResultListener(this);

    public void loadCabinets() {
        addDisposable(CabinetFactory.SingletonHolder.INSTANCE.queryAll(queryListener));
    }
    public MutableLiveData<List<CabinetEntity>> getCabinets() {
        return cabinetList;
    }
    public MutableLiveData<OperationResult> getInsertResult() {
        return insertResult;
    }
    public MutableLiveData<OperationResult> getDeleteResult() {
        return deleteResult;
    }
    public MutableLiveData<OperationResult> getUpdateResult() {
        return updateResult;
    }
    // 新增柜信息
    public void addCabinet(String cabinetNo, String cabinetName, String password, int rank) {
        // The id comes from the shared SnowflakeIdGenerator, with worker and datacenter 0.
        // keyLength is always 6 for cabinets made here.
        CabinetEntity e = new CabinetEntity();
        e.setId(SnowflakeIdGenerator.instance.nextId());
        e.setCabinetNo(cabinetNo);
        e.setCabinetName(cabinetName);
        e.setPassword(password);
        e.setKeyLength(6);
        e.setRank(rank);
        Date inDate = new Date();
        e.setTime(dateFormat.format(inDate));
        addDisposable(CabinetFactory.SingletonHolder.INSTANCE.insertCabinet(e, insertListener));
    }
    // 更新柜名称
    public void updateCabinetName(long id, String cabinetName) {
        // This shares updateListener with updateCabinet, so both report through updateResult.
        addDisposable(CabinetFactory.SingletonHolder.INSTANCE.updateCabinetName(id, cabinetName, updateListener));
    }
    // 更新柜信息
    public void updateCabinet(long id, String cabinetName, String cabinetNo, String password) {
        // The factory receives the arguments reordered as id, cabinetNo, password, cabinetName,
        // which differs from this method's own parameter order.
        addDisposable(CabinetFactory.SingletonHolder.INSTANCE.updateCabinet(id, cabinetNo, password, cabinetName, updateListener));
    }
    // 按id删除
    public void deleteCabinet(Long id) {
        addDisposable(CabinetFactory.SingletonHolder.INSTANCE.deleteCabinet(id, deleteListener));
    }
}
