/*
 * Declares the cabinet table operations that CabinetFactory calls: writes return Completable and
 * the full read returns Single, so callers choose the threads by subscribing.
 */
package com.calroro.rock.secretkey.db;

import com.calroro.rock.secretkey.entity.CabinetEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface CabinetDao {

    Completable insert(CabinetEntity cabinetEntity);

    Completable insertAll(List<CabinetEntity> cabinetEntities);

    Completable delete(long id);

    Completable deleteAll();

    Single<List<CabinetEntity>> queryAll();

    Completable updateCabinetName(Long id, String newName);

    /**
     * newRank is written to the rank column of the row with this id.
     */
    Completable updateCabinetState(Long id, int newRank);

    Completable updateCabinet(Long id, String newName, String password, String newNo);
}
