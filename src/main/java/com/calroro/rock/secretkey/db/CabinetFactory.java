/*
 * Gives the app one shared entry point to the cabinet table. Each method calls the matching
 * CabinetDao operation, runs it on the RxJava io scheduler, and delivers the outcome to an
 * optional DbHelper.IDBResultListener on the Android main thread. The instance is created on the
 * first getInstance call, through the holder class, and takes its DAO from DbHelper's database at
 * that moment. Each method returns the subscription's Disposable, which the caller can dispose to
 * stop the callback, or null when no work was started.
 */
package com.calroro.rock.secretkey.db;

import com.calroro.rock.secretkey.entity.CabinetEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CabinetFactory {

    public GunDatabase gunDB;
    /**
     * Set once in the constructor; every method checks it for null before subscribing.
     */
    public CabinetDao cabinetDao;

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first touched, which the JVM does once and
         * thread-safely, so the database opens on the first getInstance call.
         */
        public static CabinetFactory INSTANCE = new CabinetFactory();
    }

    public static CabinetFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private CabinetFactory() {
        gunDB = DbHelper.getInstance().getDatabase();
        cabinetDao = gunDB.cabinetDao();
    }

    /**
     * Passes a null listener: the insert still runs, but its success or failure is not reported.
     */
    public Disposable insertCabinet(CabinetEntity cabinetEntity) {
        return insertCabinet(cabinetEntity, null);
    }

    public Disposable insertCabinet(CabinetEntity cabinetEntity, DbHelper.IDBResultListener result) {
        if (cabinetDao != null) {
            // subscribeOn puts the transaction on an io thread, and observeOn moves both callbacks
            // to the main thread, so listeners may touch views.
            Disposable disposable = cabinetDao.insert(cabinetEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> {
                                if (result != null) result.onSuccess();
                            },
                            throwable -> {
                                // Only the throwable's message is forwarded; it may be null, and
                                // the stack trace is dropped.
                                if (result != null) result.onError(throwable.getMessage());
                            }
                    );
            return disposable;
        }
        return null;
    }

    /**
     * id is unboxed to the DAO's long parameter, so a null id throws NullPointerException on the
     * calling thread before anything is scheduled.
     */
    public Disposable deleteCabinet(Long id, DbHelper.IDBResultListener result) {
        if (cabinetDao != null) {
            Disposable disposable = cabinetDao.delete(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> {
                                if (result != null) result.onSuccess();
                            },
                            throwable -> {
                                if (result != null) result.onError(throwable.getMessage());
                            }
                    );
            return disposable;
        }
        return null;
    }

    public Disposable deleteCabinetAll(DbHelper.IDBResultListener result) {
        if (cabinetDao != null) {
            // Removes every cabinet row in one statement.
            Disposable disposable = cabinetDao.deleteAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> {
                                if (result != null) result.onSuccess();
                            },
                            throwable -> {
                                if (result != null) result.onError(throwable.getMessage());
                            }
                    );
            return disposable;
        }
        return null;
    }

    public Disposable queryAll(DbHelper.IDBResultListener result) {
        // With a null listener this returns null without querying, since the list would have
        // nowhere to go.
        if (cabinetDao != null && result != null) {
            Disposable disposable = cabinetDao.queryAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            list -> {
                                // Because the listener has a raw type, the List<CabinetEntity> is
                                // passed to onResult unchecked.
                                if (result != null) result.onResult(list);
                            },
                            throwable -> {
                                if (result != null) result.onError(throwable.getMessage());
                            }
                    );
            return disposable;
        }
        return null;
    }

    //修改名称
    public Disposable updateCabinetName(Long id, String cabinetName, DbHelper.IDBResultListener result) {
        if (cabinetDao != null) {
            Disposable disposable = cabinetDao.updateCabinetName(id, cabinetName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> {
                                if (result != null) result.onSuccess();
                            },
                            throwable -> {
                                if (result != null) result.onError(throwable.getMessage());
                            }
                    );
            return disposable;
        }
        return null;
    }

    //修改状态
    public Disposable updateCabinetState(Long id, int state, DbHelper.IDBResultListener result) {
        if (cabinetDao != null) {
            // state is stored in the rank column of the row with this id.
            Disposable disposable = cabinetDao.updateCabinetState(id, state)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> {
                                if (result != null) result.onSuccess();
                            },
                            throwable -> {
                                if (result != null) result.onError(throwable.getMessage());
                            }
                    );
            return disposable;
        }
        return null;
    }

    //修改保险箱
    public Disposable updateCabinet(Long id, String cabinetName, String password, String cabinetNo, DbHelper.IDBResultListener result) {
        if (cabinetDao != null) {
            // The DAO also resets rank to 0 for this row, so a later queryAll shows the cabinet
            // back in state 0.
            Disposable disposable = cabinetDao.updateCabinet(id, cabinetName, password, cabinetNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> {
                                if (result != null) result.onSuccess();
                            },
                            throwable -> {
                                if (result != null) result.onError(throwable.getMessage());
                            }
                    );
            return disposable;
        }
        return null;
    }

}
