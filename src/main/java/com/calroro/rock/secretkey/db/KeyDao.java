/*
 * Declares reactive access to KeyEntity rows: writes return Completable, and timestamp-range reads
 * return a Single list, either whole or one page.
 */
package com.calroro.rock.secretkey.db;

import com.calroro.rock.secretkey.entity.KeyEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface KeyDao {

    Completable insert(KeyEntity keyEntity);

    Completable delete(long id);

    Completable deleteAll();

    Completable insertAll(List<KeyEntity> keyEntities);

    Single<List<KeyEntity>> queryAll(Long startTime, Long endTime);

    Single<List<KeyEntity>> queryByTime(Long startTime, Long endTime, int offset);
}
