/*
 * Runs Room-style key DAO calls as RxJava pipelines and reports the outcome through a
 * DbHelper.IDBResultListener. Each method subscribes the DAO operation on the io scheduler and
 * observes it on the Android main thread, so listener callbacks can touch views directly. The one
 * shared instance comes from SingletonHolder, and its constructor takes the database and its
 * keyDao from the DbHelper singleton. Every method returns the Disposable so the caller can cancel
 * the work. The methods return null instead when keyDao is null, and the two query methods also
 * return null when no listener is given. Errors reach the listener as throwable.getMessage(),
 * which can be null.
 */
package com.calroro.rock.secretkey.db;

import com.calroro.rock.secretkey.entity.KeyEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class KeyFactory {
    /**
     * Set once in the constructor and shared by every caller of getInstance.
     */
    public GunDatabase gunDB;
    public KeyDao keyDao;


    /**
     * Runs only when SingletonHolder is initialized, so DbHelper must already be able to supply
     * its database at that moment.
     */
    private KeyFactory() {
        gunDB = DbHelper.getInstance().getDatabase();
        keyDao = gunDB.keyDao();
    }

    /**
     * The JVM initializes SingletonHolder at most once, on first access, so the KeyFactory is
     * built lazily here rather than when KeyFactory itself loads.
     */
    public static KeyFactory getInstance() {
        return KeyFactory.SingletonHolder.INSTANCE;
    }

    /**
     * Fire-and-forget insert: with a null listener, both completion and failure are silently
     * dropped.
     */
    public Disposable insertKey(KeyEntity key) {
        return insertKey(key, null);
    }

    /**
     * The DAO call completes without a value, so success is signalled by the Action and not by a
     * result object.
     */
    public Disposable insertKey(KeyEntity key, DbHelper.IDBResultListener idbResultListener) {
        if (keyDao != null) {
            return keyDao.insert(key)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() {
                            if (idbResultListener != null) {
                                idbResultListener.onSuccess();
                            }
                        }
                    }, new Consumer<Throwable>() {

                        @Override
                        public void accept(Throwable throwable) {
                            if (idbResultListener != null) {
                                idbResultListener.onError(throwable.getMessage());
                            }
                        }
                    });
        }
        // Callers must null-check the return value before calling dispose().
        return null;
    }

    /**
     * One onSuccess covers the whole list, and one onError reports a failure of the batch.
     */
    public Disposable insertKeyAll(List<KeyEntity> keys, DbHelper.IDBResultListener idbResultListener) {
        if (keyDao != null) {
            return keyDao.insertAll(keys)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() {
                            if (idbResultListener != null) {
                                idbResultListener.onSuccess();
                            }
                        }
                    }, new Consumer<Throwable>() {

                        @Override
                        public void accept(Throwable throwable) {
                            if (idbResultListener != null) {
                                idbResultListener.onError(throwable.getMessage());
                            }
                        }
                    });
        }
        return null;
    }

    /**
     * A listener is required because the rows reach the caller only through onResult; without one,
     * nothing is subscribed and null comes back.
     */
    public Disposable queryKeyAll(Long begin, Long end, DbHelper.IDBResultListener idbResultListener) {
        if (keyDao != null && idbResultListener != null) {
            return keyDao.queryAll(begin, end)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<KeyEntity>>() {
                        @Override
                        public void accept(List<KeyEntity> keys) {
                            if (idbResultListener != null) {
                                // The list is handed over as the DAO emitted it, already on the
                                // main thread.
                                idbResultListener.onResult(keys);
                            }
                        }
                    }, new Consumer<Throwable>() {

                        @Override
                        public void accept(Throwable throwable) {
                            if (idbResultListener != null) {
                                idbResultListener.onError(throwable.getMessage());
                            }
                        }
                    });
        }
        return null;
    }

    /**
     * Same contract as queryKeyAll, with offset also forwarded to keyDao.queryByTime.
     */
    public Disposable queryKeyByTime(Long begin, Long end, int offset, DbHelper.IDBResultListener idbResultListener) {
        if (keyDao != null && idbResultListener != null) {
            return keyDao.queryByTime(begin, end, offset)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<KeyEntity>>() {
                        @Override
                        public void accept(List<KeyEntity> keys) {
                            if (idbResultListener != null) {
                                idbResultListener.onResult(keys);
                            }
                        }
                    }, new Consumer<Throwable>() {

                        @Override
                        public void accept(Throwable throwable) {
                            if (idbResultListener != null) {
                                idbResultListener.onError(throwable.getMessage());
                            }
                        }
                    });
        }
        return null;
    }


    /**
     * Deletes through keyDao.delete(id). onSuccess fires only after the DAO completes, on the
     * main thread.
     */
    public Disposable deleteKey(Long id, DbHelper.IDBResultListener idbResultListener) {
        if (keyDao != null) {
            // Completion means the DAO call finished without error; it does not report how many
            // rows matched the id.
            return keyDao.delete(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() {
                            if (idbResultListener != null) {
                                idbResultListener.onSuccess();
                            }
                        }
                    }, new Consumer<Throwable>() {

                        @Override
                        public void accept(Throwable throwable) {
                            if (idbResultListener != null) {
                                idbResultListener.onError(throwable.getMessage());
                            }
                        }
                    });
        }
        return null;
    }

    public Disposable deleteKeyAll(DbHelper.IDBResultListener idbResultListener) {
        if (keyDao != null) {
            // Removes every key row; listener callbacks follow the same success/error contract as
            // deleteKey.
            return keyDao.deleteAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() {
                            if (idbResultListener != null) {
                                idbResultListener.onSuccess();
                            }
                        }
                    }, new Consumer<Throwable>() {

                        @Override
                        public void accept(Throwable throwable) {
                            if (idbResultListener != null) {
                                idbResultListener.onError(throwable.getMessage());
                            }
                        }
                    });
        }
        return null;
    }

    /**
     * Holder class: its static initializer builds the instance on first reference.
     */
    public static class SingletonHolder {
        public static KeyFactory INSTANCE = new KeyFactory();
    }
}
