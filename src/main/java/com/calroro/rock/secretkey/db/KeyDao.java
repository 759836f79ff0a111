package com.calroro.rock.secretkey.db;

import com.calroro.rock.secretkey.entity.KeyEntity;

import d.a.a_2;
import d.a.i_2;

import java.util.List;

public interface KeyDao {

    a_2 insert(KeyEntity personEntity);

    a_2 delete(long id);

    a_2 deleteAll();

    a_2 insertAll(List<KeyEntity> personEntities);

    i_2<List<KeyEntity>> queryAll(Long startTime, Long endTime);

    /**
     * Both time bounds are inclusive; this returns at most 15 rows after skipping offset rows.
     */
    i_2<List<KeyEntity>> queryByTime(Long startTime, Long endTime, int offset);
}
