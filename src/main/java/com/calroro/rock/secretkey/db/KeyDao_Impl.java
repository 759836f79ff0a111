package com.calroro.rock.secretkey.db;

import a.p.I;
import a.p.K;
import a.p.M;
import a.p.P;
import a.p.u;
import a.r.a.f_2;

import android.database.Cursor;

import androidx.appcompat.app.AppCompatDelegateImpl;

import com.calroro.rock.secretkey.entity.KeyEntity;

import d.a.a_2;
import d.a.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each method returns its work wrapped in a Callable; writes run inside a transaction that commits
 * only if the statement finishes without throwing.
 */
public final class KeyDao_Impl implements KeyDao {
  public final I __db;

  public final u<KeyEntity> __insertionAdapterOfKeyEntity;

  public final P __preparedStmtOfDelete;

  public final P __preparedStmtOfDeleteAll;

  public KeyDao_Impl(I __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyEntity = new u<KeyEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row whose id already exists fail instead of replacing the stored one. A
        // null id lets SQLite assign one, as id is an INTEGER PRIMARY KEY.
        return "INSERT OR ABORT INTO `KeyEntity` (`id`,`cabinetNo`,`cabinetName`,`keyLength`,`time`,`timestamp`,`rank`,`userName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(f_2 stmt, KeyEntity value) {
        if (value.getId() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getId());
        }
        if (value.getCabinetNo() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getCabinetNo());
        }
        if (value.getCabinetName() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getCabinetName());
        }
        stmt.a(4, value.getKeyLength());
        if (value.getTime() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getTime());
        }
        if (value.getTimestamp() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getTimestamp());
        }
        stmt.a(7, value.getRank());
        if (value.getUserName() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getUserName());
        }
      }
    };
    this.__preparedStmtOfDelete = new P(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from KeyEntity where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new P(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from KeyEntity";
        return _query;
      }
    };
  }

  @Override
  public a_2 insert(final KeyEntity personEntity) {
    return a_2.a(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfKeyEntity.insert(personEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public a_2 delete(final long id) {
    return a_2.a(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The pooled statement is taken and bound before the transaction and handed back in
        // finally, after the transaction ends, even if the delete throws.
        final f_2 _stmt = __preparedStmtOfDelete.acquire();
        _stmt.a(1, id);
        __db.beginTransaction();
        try {
          // Deleting an id that is not stored changes no rows and does not fail.
          _stmt.d();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public a_2 deleteAll() {
    return a_2.a(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // This follows the same acquire, run and release order as delete(long).
        final f_2 _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.d();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public a_2 insertAll(final List<KeyEntity> personEntities) {
    return a_2.a(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows share one transaction, so one duplicate id aborts the insert and rolls back
          // every row of the list. An empty list commits nothing.
          __insertionAdapterOfKeyEntity.insert(personEntities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public i_2<List<KeyEntity>> queryAll(Long startTime, Long endTime) {
    // Both bounds are inclusive. A null bound binds NULL, and a comparison with NULL is never
    // true, so the result is then empty; rows whose timestamp is NULL never match. Sorting is on
    // the TEXT column time, so order is by string, not by timestamp.
    final String _sql = "select * from KeyEntity where timestamp >= ? and timestamp <= ?  order by time DESC";
    final K _statement = K.a(_sql, 2);
    if (startTime == null) {
      _statement.a(1);
    } else {
      _statement.a(1, startTime);
    }
    if (endTime == null) {
      _statement.a(2);
    } else {
      _statement.a(2, endTime);
    }
    return M.a(new Callable<List<KeyEntity>>() {
      @Override
      public List<KeyEntity> call() throws Exception {
        // The cursor is closed in finally, even if mapping a row throws.
        final Cursor _cursor = AppCompatDelegateImpl.h_2.a(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, not per row, so the column order of
          // select * does not matter.
          final int _cursorIndexOfId = AppCompatDelegateImpl.h_2.a(_cursor, "id");
          final int _cursorIndexOfCabinetNo = AppCompatDelegateImpl.h_2.a(_cursor, "cabinetNo");
          final int _cursorIndexOfCabinetName = AppCompatDelegateImpl.h_2.a(_cursor, "cabinetName");
          final int _cursorIndexOfKeyLength = AppCompatDelegateImpl.h_2.a(_cursor, "keyLength");
          final int _cursorIndexOfTime = AppCompatDelegateImpl.h_2.a(_cursor, "time");
          final int _cursorIndexOfTimestamp = AppCompatDelegateImpl.h_2.a(_cursor, "timestamp");
          final int _cursorIndexOfRank = AppCompatDelegateImpl.h_2.a(_cursor, "rank");
          final int _cursorIndexOfUserName = AppCompatDelegateImpl.h_2.a(_cursor, "userName");
          final List<KeyEntity> _result = new ArrayList<KeyEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyEntity _item;
            _item = new KeyEntity();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCabinetNo;
            if (_cursor.isNull(_cursorIndexOfCabinetNo)) {
              _tmpCabinetNo = null;
            } else {
              _tmpCabinetNo = _cursor.getString(_cursorIndexOfCabinetNo);
            }
            _item.setCabinetNo(_tmpCabinetNo);
            final String _tmpCabinetName;
            if (_cursor.isNull(_cursorIndexOfCabinetName)) {
              _tmpCabinetName = null;
            } else {
              _tmpCabinetName = _cursor.getString(_cursorIndexOfCabinetName);
            }
            _item.setCabinetName(_tmpCabinetName);
            final int _tmpKeyLength;
            // There is no null check because keyLength is NOT NULL in the schema; the same holds
            // for rank.
            _tmpKeyLength = _cursor.getInt(_cursorIndexOfKeyLength);
            _item.setKeyLength(_tmpKeyLength);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _item.setUserName(_tmpUserName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // call() reads _statement each time it runs, so it is released only when this object is
        // finalized, not after the first query.
        _statement.b();
      }
    });
  }

  @Override
  public i_2<List<KeyEntity>> queryByTime(Long startTime, Long endTime, int timeLimitOffset) {
    // Pages hold 15 rows: offset 0 gives rows 1 to 15, offset 15 gives rows 16 to 30. Rows with
    // equal time have no fixed order, so such rows may repeat or be skipped across pages.
    final String _sql = "select * from KeyEntity where timestamp >= ? and timestamp <= ? order by time DESC LIMIT 15 OFFSET?";
    final K _statement = K.a(_sql, 3);
    if (startTime == null) {
      _statement.a(1);
    } else {
      _statement.a(1, startTime);
    }
    if (endTime == null) {
      _statement.a(2);
    } else {
      _statement.a(2, endTime);
    }
    // The offset fills the third placeholder, after the two time bounds.
    int _argIndex = 3;
    _statement.a(_argIndex, timeLimitOffset);
    return M.a(new Callable<List<KeyEntity>>() {
      @Override
      public List<KeyEntity> call() throws Exception {
        final Cursor _cursor = AppCompatDelegateImpl.h_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = AppCompatDelegateImpl.h_2.a(_cursor, "id");
          final int _cursorIndexOfCabinetNo = AppCompatDelegateImpl.h_2.a(_cursor, "cabinetNo");
          final int _cursorIndexOfCabinetName = AppCompatDelegateImpl.h_2.a(_cursor, "cabinetName");
          final int _cursorIndexOfKeyLength = AppCompatDelegateImpl.h_2.a(_cursor, "keyLength");
          final int _cursorIndexOfTime = AppCompatDelegateImpl.h_2.a(_cursor, "time");
          final int _cursorIndexOfTimestamp = AppCompatDelegateImpl.h_2.a(_cursor, "timestamp");
          final int _cursorIndexOfRank = AppCompatDelegateImpl.h_2.a(_cursor, "rank");
          final int _cursorIndexOfUserName = AppCompatDelegateImpl.h_2.a(_cursor, "userName");
          final List<KeyEntity> _result = new ArrayList<KeyEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyEntity _item;
            _item = new KeyEntity();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCabinetNo;
            if (_cursor.isNull(_cursorIndexOfCabinetNo)) {
              _tmpCabinetNo = null;
            } else {
              _tmpCabinetNo = _cursor.getString(_cursorIndexOfCabinetNo);
            }
            _item.setCabinetNo(_tmpCabinetNo);
            final String _tmpCabinetName;
            if (_cursor.isNull(_cursorIndexOfCabinetName)) {
              _tmpCabinetName = null;
            } else {
              _tmpCabinetName = _cursor.getString(_cursorIndexOfCabinetName);
            }
            _item.setCabinetName(_tmpCabinetName);
            final int _tmpKeyLength;
            _tmpKeyLength = _cursor.getInt(_cursorIndexOfKeyLength);
            _item.setKeyLength(_tmpKeyLength);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _item.setUserName(_tmpUserName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.b();
      }
    });
  }

  /**
   * This DAO uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
