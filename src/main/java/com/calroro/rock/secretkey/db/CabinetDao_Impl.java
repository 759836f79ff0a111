/*
 * Implements the cabinet operations over a RoomDatabase with SQL against the CabinetEntity table.
 * The constructor builds one insertion adapter and five shared statements. Each public method
 * wraps its work in a Completable or Single callable, so nothing touches the database until a
 * subscriber runs it, and each subscription runs it again. Every write binds its arguments and
 * runs inside a transaction that is marked successful only after the statement finishes. The read
 * maps each cursor row back into a CabinetEntity column by column.
 */
package com.calroro.rock.secretkey.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import com.calroro.rock.secretkey.entity.CabinetEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CabinetDao_Impl implements CabinetDao {
  // Owns the transactions and the compiled statements below; every callable uses it.
  public final RoomDatabase __db;

  // Binds all seven columns of an entity for inserts; both insert and insertAll use it.
  public final EntityInsertionAdapter<CabinetEntity> __insertionAdapterOfCabinetEntity;

  // Each shared statement is compiled from its createQuery text and handed out by acquire. Every
  // acquire below is paired with a release in finally, so a statement that fails is still given
  // back.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCabinetState;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCabinet;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCabinetName;

  public CabinetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCabinetEntity = new EntityInsertionAdapter<CabinetEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row whose id already exists fail with a constraint error instead of
        // replacing it. The error leaves the surrounding transaction without its success mark, so
        // nothing from that call is kept.
        return "INSERT OR ABORT INTO `CabinetEntity` (`id`,`cabinetNo`,`password`,`keyLength`,`cabinetName`,`rank`,`time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CabinetEntity value) {
        // Positions 1 to 7 follow the column list in the query. Nullable object fields bind SQL
        // NULL when absent; for example, a null id binds NULL at position 1.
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
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        // keyLength and rank are primitive ints, so they are always bound as numbers and never as
        // NULL.
        stmt.bindLong(4, value.getKeyLength());
        if (value.getCabinetName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCabinetName());
        }
        stmt.bindLong(6, value.getRank());
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the rows matching the bound id; an id with no row completes without error.
        final String _query = "delete from CabinetEntity where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No where clause, so this empties the whole table.
        final String _query = "delete from CabinetEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCabinetState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The rank column holds what the callers call the cabinet state.
        final String _query = "update CabinetEntity set rank=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCabinet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Besides the three bound values, this always resets rank to 0, so an edit clears any
        // state set through updateCabinetState.
        final String _query = "update CabinetEntity set cabinetName=?,password=?,cabinetNo=?,rank=0 where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCabinetName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update CabinetEntity set cabinetName=? where id=?";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final CabinetEntity cabinetEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Without setTransactionSuccessful, endTransaction rolls back. An exception from the
        // adapter therefore discards the insert and reaches the subscriber as the Completable's
        // error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCabinetEntity.insert(cabinetEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<CabinetEntity> cabinetEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction: if any row aborts, none of the list is kept.
          // An empty list commits with no rows.
          __insertionAdapterOfCabinetEntity.insert(cabinetEntities);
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
        // Arguments are bound before the transaction starts; id is the only placeholder.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement is returned even when execution
          // throws.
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
  public Completable updateCabinetState(final Long id, final int newRank) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCabinetState.acquire();
        int _argIndex = 1;
        // Order matters: rank is placeholder 1 and id is placeholder 2, matching the SQL text.
        _stmt.bindLong(_argIndex, newRank);
        _argIndex = 2;
        // A null id binds NULL, and id=NULL matches no row in SQL, so the update then changes
        // nothing and still completes.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCabinetState.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateCabinet(final Long id, final String newName, final String password,
      final String newNo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCabinet.acquire();
        // Placeholders 1 to 4 are name, password, number and id, in SQL order. Any null string is
        // written as NULL into its column.
        int _argIndex = 1;
        if (newName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newName);
        }
        _argIndex = 2;
        if (password == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, password);
        }
        _argIndex = 3;
        if (newNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newNo);
        }
        _argIndex = 4;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCabinet.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateCabinetName(final Long id, final String newName) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCabinetName.acquire();
        int _argIndex = 1;
        // A null newName sets the name column to NULL for the matched row.
        if (newName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newName);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCabinetName.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<CabinetEntity>> queryAll() {
    // Sorted by the time column descending. time is stored as text, so the order is string order;
    // for example, "9" comes before "10".
    final String _sql = "select * from CabinetEntity order by time DESC";
    // The query object is acquired when queryAll is called, not when the Single is subscribed; 0
    // is its argument count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<CabinetEntity>>() {
      @Override
      public List<CabinetEntity> call() throws Exception {
        // Runs on the subscribing thread; CabinetFactory moves it to the io scheduler.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. A missing column throws here and
          // fails the Single.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCabinetNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetNo");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfKeyLength = CursorUtil.getColumnIndexOrThrow(_cursor, "keyLength");
          final int _cursorIndexOfCabinetName = CursorUtil.getColumnIndexOrThrow(_cursor, "cabinetName");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<CabinetEntity> _result = new ArrayList<CabinetEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CabinetEntity _item;
            _item = new CabinetEntity();
            final Long _tmpId;
            // The isNull check turns a NULL id into a null Long rather than a number.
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
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _item.setPassword(_tmpPassword);
            final int _tmpKeyLength;
            // keyLength and rank are read straight into ints, with no null check.
            _tmpKeyLength = _cursor.getInt(_cursorIndexOfKeyLength);
            _item.setKeyLength(_tmpKeyLength);
            final String _tmpCabinetName;
            if (_cursor.isNull(_cursorIndexOfCabinetName)) {
              _tmpCabinetName = null;
            } else {
              _tmpCabinetName = _cursor.getString(_cursorIndexOfCabinetName);
            }
            _item.setCabinetName(_tmpCabinetName);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item.setTime(_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so an exception during mapping does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query object is released only when this callable is finalized, so it stays valid for
        // repeated subscriptions to the same Single.
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column maps to a long, an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
