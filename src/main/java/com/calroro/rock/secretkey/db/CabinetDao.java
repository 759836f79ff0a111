package com.calroro.rock.secretkey.db;

import com.calroro.rock.secretkey.entity.CabinetEntity;

import d.a.Completable;
import d.a.i_2;

import java.util.List;

public interface CabinetDao {

    Completable insert(CabinetEntity personEntity);

    Completable insertAll(List<CabinetEntity> personEntities);

    Completable delete(long id);

    Completable deleteAll();

    i_2<List<CabinetEntity>> queryAll();

    Completable updateCabinetName(Long id, String newName);

    Completable updateCabinetState(Long id, int newRank);

    /**
     * Besides name, password and number, this also resets rank to 0 in the same row update.
     */
    Completable updateCabinet(Long id, String newName, String password, String newNo);
}
