/*
 * Builds the Room open helper for a SQLite database at schema version 3 with two tables, KeyEntity
 * and CabinetEntity, and hands out DAO objects that share this database. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks create, drop, check and open the schema, and it forwards
 * create, open and destructive-migration events to the database's registered callbacks.
 * createInvalidationTracker watches both tables. keyDao and cabinetDao each build their
 * implementation once, passing this instance in. clearAllTables empties both tables in one
 * transaction, then checkpoints and compacts the file.
 */
package com.calroro.rock.secretkey.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GunDatabase_Impl extends GunDatabase {
  /**
   * Set on the first keyDao call and reused afterwards; volatile so a thread taking the unlocked
   * fast path in keyDao sees an instance another thread has fully published.
   */
  public volatile KeyDao _keyDao;

  /**
   * Cached CabinetDao, filled lazily by cabinetDao under the same rules as _keyDao.
   */
  public volatile CabinetDao _cabinetDao;

  /**
   * Builds the helper that opens the file: the delegate below defines the schema, and the
   * configuration's factory creates the helper from the context, the database name and this
   * callback. Throws IllegalArgumentException when the configuration has no context.
   */
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version; the identity hash written into room_master_table below is also
    // passed as the first trailing argument, so RoomOpenHelper can compare the stored value with
    // this code's schema when it opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must match onValidateSchema: only keyLength and rank are NOT NULL. The
        // INTEGER PRIMARY KEY id accepts null on insert, in which case SQLite assigns a new rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KeyEntity` (`id` INTEGER, `cabinetNo` TEXT, `cabinetName` TEXT, `keyLength` INTEGER NOT NULL, `time` TEXT, `timestamp` INTEGER, `rank` INTEGER NOT NULL, `userName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CabinetEntity` (`id` INTEGER, `cabinetNo` TEXT, `password` TEXT, `keyLength` INTEGER NOT NULL, `cabinetName` TEXT, `rank` INTEGER NOT NULL, `time` TEXT, PRIMARY KEY(`id`))");
        // Keeps the schema identity in the file so that a later open can detect a schema that
        // differs from this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fdd1ce6c1d3cc00aad717b2b2bbba7a7')");
      }

      // Drops only the two entity tables; room_master_table is kept. Each registered callback is
      // then told of the destructive migration.
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `KeyEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CabinetEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The database is stored and the invalidation tracker is set up on it before any registered
      // onOpen callback runs.
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drop leftover FTS content sync triggers before migrating
        final List<String> _triggers = new ArrayList<String>();
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        // Names are collected first and the triggers are dropped only after the cursor is closed,
        // so the schema is not changed while it is still being read.
        for (String _trigger : _triggers) {
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file. The first mismatch returns a failed result that holds both descriptions, and the
      // result is valid only when both tables match. The Column arguments are name, SQL type,
      // not-null flag, primary-key position (1 for id, 0 for the rest) and default value.
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsKeyEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsKeyEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsKeyEntity.put("cabinetNo", new TableInfo.Column("cabinetNo", "TEXT", false, 0, null, 1));
        _columnsKeyEntity.put("cabinetName", new TableInfo.Column("cabinetName", "TEXT", false, 0, null, 1));
        _columnsKeyEntity.put("keyLength", new TableInfo.Column("keyLength", "INTEGER", true, 0, null, 1));
        _columnsKeyEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsKeyEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        _columnsKeyEntity.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        _columnsKeyEntity.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyEntity = new TableInfo("KeyEntity", _columnsKeyEntity, _foreignKeysKeyEntity, _indicesKeyEntity);
        final TableInfo _existingKeyEntity = TableInfo.read(_db, "KeyEntity");
        // A KeyEntity mismatch returns here, so CabinetEntity is not checked at all in that case.
        if (! _infoKeyEntity.equals(_existingKeyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyEntity(com.calroro.rock.secretkey.entity.KeyEntity).\n"
                  + " Expected:\n" + _infoKeyEntity + "\n"
                  + " Found:\n" + _existingKeyEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCabinetEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsCabinetEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCabinetEntity.put("cabinetNo", new TableInfo.Column("cabinetNo", "TEXT", false, 0, null, 1));
        _columnsCabinetEntity.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsCabinetEntity.put("keyLength", new TableInfo.Column("keyLength", "INTEGER", true, 0, null, 1));
        _columnsCabinetEntity.put("cabinetName", new TableInfo.Column("cabinetName", "TEXT", false, 0, null, 1));
        _columnsCabinetEntity.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        _columnsCabinetEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCabinetEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCabinetEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCabinetEntity = new TableInfo("CabinetEntity", _columnsCabinetEntity, _foreignKeysCabinetEntity, _indicesCabinetEntity);
        final TableInfo _existingCabinetEntity = TableInfo.read(_db, "CabinetEntity");
        if (! _infoCabinetEntity.equals(_existingCabinetEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "CabinetEntity(com.calroro.rock.secretkey.entity.CabinetEntity).\n"
                  + " Expected:\n" + _infoCabinetEntity + "\n"
                  + " Found:\n" + _existingCabinetEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "fdd1ce6c1d3cc00aad717b2b2bbba7a7", "971a0160b7f47415dd113cdb0f53b603");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No shadow tables or views are mapped, so the tracker follows only the two entity tables by
   * name.
   */
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "KeyEntity","CabinetEntity");
  }

  /**
   * Rejected on the main thread by assertNotMainThread. Both deletes share one transaction, so
   * either both tables are emptied or neither is. In finally, a full WAL checkpoint runs, and
   * VACUUM runs only when no outer transaction is still open, because SQLite refuses VACUUM inside
   * a transaction.
   */
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `KeyEntity`");
      _db.execSQL("DELETE FROM `CabinetEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Each DAO is listed with an empty list, meaning neither needs a type converter.
   */
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KeyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CabinetDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the unlocked read returns an existing instance, and the recheck
   * under the lock ensures that only one KeyDao_Impl is built when two threads race on the first
   * call.
   */
  public KeyDao keyDao() {
    if (_keyDao != null) {
      return _keyDao;
    } else {
      synchronized(this) {
        if(_keyDao == null) {
          _keyDao = new KeyDao_Impl(this);
        }
        return _keyDao;
      }
    }
  }

  /**
   * Same double-checked creation as keyDao, here for CabinetDao_Impl.
   */
  public CabinetDao cabinetDao() {
    if (_cabinetDao != null) {
      return _cabinetDao;
    } else {
      synchronized(this) {
        if(_cabinetDao == null) {
          _cabinetDao = new CabinetDao_Impl(this);
        }
        return _cabinetDao;
      }
    }
  }
}
