/*
 * Implements KeyDao on the Room database passed in, wrapping each SQL action in an RxJava
 * Completable or Single whose work runs only on subscription. The constructor prepares an
 * insertion adapter and two reusable delete statements. Every write runs inside a database
 * transaction, while the two range queries bind their arguments at call time and map each cursor
 * row into a new KeyEntity. Nullable columns come back as null for SQL NULL, whereas keyLength and
 * rank are read as plain ints. Query statements go back to Room's pool only when their callable is
 * finalized.
 */
package com.calroro.rock.secretkey.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import com.calroro.rock.secretkey.entity.KeyEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class KeyDao_Impl implements KeyDao {
  /**
   * Every transaction and query in this class goes through this database.
   */
  public final RoomDatabase __db;

  /**
   * Builds the INSERT and binds one KeyEntity per row; used for both single and list inserts.
   */
  public final EntityInsertionAdapter<KeyEntity> __insertionAdapterOfKeyEntity;

  /**
   * Pooled statement: it is acquired before use and must be released afterwards, as delete does in
   * its finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public KeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT means a row whose id already exists makes the insert throw; inside the
    // caller's transaction nothing from that call is then committed.
    this.__insertionAdapterOfKeyEntity = new EntityInsertionAdapter<KeyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `KeyEntity` (`id`,`cabinetNo`,`cabinetName`,`keyLength`,`time`,`timestamp`,`rank`,`userName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCabinetNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCabinetNo());
        }
        if (value.getCabinetName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCabinetName());
        }
        stmt.bindLong(4, value.getKeyLength());
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTimestamp());
        }
        stmt.bindLong(7, value.getRank());
        if (value.getUserName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserName());
        }
      }
    };
    // The single id placeholder is rebound on each delete call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from KeyEntity where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from KeyEntity";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final KeyEntity keyEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfKeyEntity.insert(keyEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final long id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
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
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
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
  public Completable insertAll(final List<KeyEntity> keyEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfKeyEntity.insert(keyEntities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<KeyEntity>> queryAll(Long startTime, Long endTime) {
    final String _sql = "select * from KeyEntity where timestamp >= ? and timestamp <= ?  order by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (startTime == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, startTime);
    }
    if (endTime == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, endTime);
    }
    return Single.fromCallable(new Callable<List<KeyEntity>>() {
      @Override
      public List<KeyEntity> call() throws Exception {
        // Runs the statement bound above; the finally block closes the cursor even if mapping a
        // row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once by name, so the row loop does not depend on the column
          // order of select *; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCabinetNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetNo");
          final int _cursorIndexOfCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetName");
          final int _cursorIndexOfKeyLength = CursorUtil.getColumnIndexOrThrow(_cursor, "keyLength");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          // Sized from the row count; no matching rows yield an empty list, never null.
          final List<KeyEntity> _result = new ArrayList<KeyEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KeyEntity _item;
            _item = new KeyEntity();
            final Long _tmpId;
            // The isNull check keeps SQL NULL as a null Long instead of the 0 that getLong would
            // give.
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
            // keyLength is NOT NULL in the schema, so it is read directly as an int.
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

      // The pooled statement is released only when this callable is finalized, so each new
      // subscription reruns the same bound query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<KeyEntity>> queryByTime(Long startTime, Long endTime, int offset) {
    final String _sql = "select * from KeyEntity where timestamp >= ? and timestamp <= ? order by time DESC LIMIT 15 OFFSET?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (startTime == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, startTime);
    }
    if (endTime == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, endTime);
    }
    // offset fills the third placeholder, after the two timestamp bounds.
    int _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return Single.fromCallable(new Callable<List<KeyEntity>>() {
      @Override
      public List<KeyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCabinetNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetNo");
          final int _cursorIndexOfCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetName");
          final int _cursorIndexOfKeyLength = CursorUtil.getColumnIndexOrThrow(_cursor, "keyLength");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final List<KeyEntity> _result = new ArrayList<KeyEntity>(_cursor.getCount());
          // Each row becomes a new KeyEntity filled the same way as in queryAll: nullable columns
          // stay null, and keyLength and rank are read as ints.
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

      // Same release rule as in queryAll: the statement stays bound until this callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
