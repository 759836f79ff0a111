package com.calroro.rock.secretkey.db;

import a.p.J;
import a.p.r;
import a.p.y;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This binds the KeyEntity and CabinetEntity tables to this database: it creates and checks their
 * schema, clears them, and hands out one DAO of each kind.
 */
public final class GunDatabase_Impl extends GunDatabase {
  /**
   * This is volatile so the unlocked read in keyDao() sees a fully built instance once another
   * thread has set it.
   */
  public volatile KeyDao _keyDao;

  public volatile CabinetDao _cabinetDao;

  public a.r.a.c_2 createOpenHelper(r configuration) {
    final J _openCallback = new J(configuration, new J.a_2(3) {
      public void createAllTables(a.r.a.b_2 _db) {
        // Column types, NOT NULL flags and the primary key here must match onValidateSchema
        // exactly, or opening the database reports a schema mismatch.
        _db.a("CREATE TABLE IF NOT EXISTS `KeyEntity` (`id` INTEGER, `cabinetNo` TEXT, `cabinetName` TEXT, `keyLength` INTEGER NOT NULL, `time` TEXT, `timestamp` INTEGER, `rank` INTEGER NOT NULL, `userName` TEXT, PRIMARY KEY(`id`))");
        _db.a("CREATE TABLE IF NOT EXISTS `CabinetEntity` (`id` INTEGER, `cabinetNo` TEXT, `password` TEXT, `keyLength` INTEGER NOT NULL, `cabinetName` TEXT, `rank` INTEGER NOT NULL, `time` TEXT, PRIMARY KEY(`id`))");
        _db.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with this fixed id, so running the create step
        // again never adds a second row.
        _db.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fdd1ce6c1d3cc00aad717b2b2bbba7a7')");
      }

      // Only the two entity tables are dropped; room_master_table stays. Callbacks are told after
      // the drop.
      public void dropAllTables(a.r.a.b_2 _db) {
        _db.a("DROP TABLE IF EXISTS `KeyEntity`");
        _db.a("DROP TABLE IF EXISTS `CabinetEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      public void onCreate(a.r.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      public void onOpen(a.r.a.b_2 _db) {
        // Set mDatabase first so the invalidation tracker and the callbacks run against an already
        // registered handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      public void onPreMigrate(a.r.a.b_2 _db) {
        // Drop leftover FTS content sync triggers before migrating
        final List<String> _triggers = new ArrayList<String>();
        // Names are gathered and the cursor closed before any DROP, so sqlite_master is not
        // changed while it is being read.
        final Cursor _cursor = _db.c("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _db.a("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      // This builds the expected shape of each table and compares it with what is on disk. The
      // boolean mirrors NOT NULL and the fourth argument is 1 only for id, the primary key.
      // KeyEntity is checked first; if it differs, CabinetEntity is not checked at all.
      public J.b_2 onValidateSchema(a.r.a.b_2 _db) {
        final HashMap<String, a.p.b.b_2.a_2> _columnsKeyEntity = new HashMap<String, a.p.b.b_2.a_2>(8);
        _columnsKeyEntity.put("id", new a.p.b.b_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsKeyEntity.put("cabinetNo", new a.p.b.b_2.a_2("cabinetNo", "TEXT", false, 0, null, 1));
        _columnsKeyEntity.put("cabinetName", new a.p.b.b_2.a_2("cabinetName", "TEXT", false, 0, null, 1));
        _columnsKeyEntity.put("keyLength", new a.p.b.b_2.a_2("keyLength", "INTEGER", true, 0, null, 1));
        _columnsKeyEntity.put("time", new a.p.b.b_2.a_2("time", "TEXT", false, 0, null, 1));
        _columnsKeyEntity.put("timestamp", new a.p.b.b_2.a_2("timestamp", "INTEGER", false, 0, null, 1));
        _columnsKeyEntity.put("rank", new a.p.b.b_2.a_2("rank", "INTEGER", true, 0, null, 1));
        _columnsKeyEntity.put("userName", new a.p.b.b_2.a_2("userName", "TEXT", false, 0, null, 1));
        final HashSet<a.p.b.b_2.b_3> _foreignKeysKeyEntity = new HashSet<a.p.b.b_2.b_3>(0);
        final HashSet<a.p.b.b_2.d_2> _indicesKeyEntity = new HashSet<a.p.b.b_2.d_2>(0);
        final a.p.b.b_2 _infoKeyEntity = new a.p.b.b_2("KeyEntity", _columnsKeyEntity, _foreignKeysKeyEntity, _indicesKeyEntity);
        final a.p.b.b_2 _existingKeyEntity = a.p.b.b_2.a(_db, "KeyEntity");
        if (! _infoKeyEntity.equals(_existingKeyEntity)) {
          return new J.b_2(false, "KeyEntity(com.calroro.rock.secretkey.entity.KeyEntity).\n"
                  + " Expected:\n" + _infoKeyEntity + "\n"
                  + " Found:\n" + _existingKeyEntity);
        }
        final HashMap<String, a.p.b.b_2.a_2> _columnsCabinetEntity = new HashMap<String, a.p.b.b_2.a_2>(7);
        _columnsCabinetEntity.put("id", new a.p.b.b_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsCabinetEntity.put("cabinetNo", new a.p.b.b_2.a_2("cabinetNo", "TEXT", false, 0, null, 1));
        _columnsCabinetEntity.put("password", new a.p.b.b_2.a_2("password", "TEXT", false, 0, null, 1));
        _columnsCabinetEntity.put("keyLength", new a.p.b.b_2.a_2("keyLength", "INTEGER", true, 0, null, 1));
        _columnsCabinetEntity.put("cabinetName", new a.p.b.b_2.a_2("cabinetName", "TEXT", false, 0, null, 1));
        _columnsCabinetEntity.put("rank", new a.p.b.b_2.a_2("rank", "INTEGER", true, 0, null, 1));
        _columnsCabinetEntity.put("time", new a.p.b.b_2.a_2("time", "TEXT", false, 0, null, 1));
        final HashSet<a.p.b.b_2.b_3> _foreignKeysCabinetEntity = new HashSet<a.p.b.b_2.b_3>(0);
        final HashSet<a.p.b.b_2.d_2> _indicesCabinetEntity = new HashSet<a.p.b.b_2.d_2>(0);
        final a.p.b.b_2 _infoCabinetEntity = new a.p.b.b_2("CabinetEntity", _columnsCabinetEntity, _foreignKeysCabinetEntity, _indicesCabinetEntity);
        final a.p.b.b_2 _existingCabinetEntity = a.p.b.b_2.a(_db, "CabinetEntity");
        if (! _infoCabinetEntity.equals(_existingCabinetEntity)) {
          return new J.b_2(false, "CabinetEntity(com.calroro.rock.secretkey.entity.CabinetEntity).\n"
                  + " Expected:\n" + _infoCabinetEntity + "\n"
                  + " Found:\n" + _existingCabinetEntity);
        }
        return new J.b_2(true, null);
      }

      public void onPostMigrate(a.r.a.b_2 _db) {
      }
    }, "fdd1ce6c1d3cc00aad717b2b2bbba7a7", "971a0160b7f47415dd113cdb0f53b603");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Fail here with a clear message rather than passing a null context into the helper built
    // below.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final a.r.a.c_2.b_2 _sqliteConfig = new a.r.a.c_2.b_2(_context, _name, _openCallback, false);
    final a.r.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  public y createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are watched for changes; there are no shadow tables or views to map.
    return new y(this, _shadowTablesMap, _viewTables, "KeyEntity","CabinetEntity");
  }

  /**
   * This must not run on the main thread. Both DELETEs share one transaction, so a failure empties
   * neither table.
   */
  public void clearAllTables() {
    super.assertNotMainThread();
    final a.r.a.b_2 _db = mOpenHelper.getWritableDatabase();
    try {
      super.beginTransaction();
      _db.a("DELETE FROM `KeyEntity`");
      _db.a("DELETE FROM `CabinetEntity`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run in finally, even when the deletes threw and were rolled
      // back.
      super.endTransaction();
      // Only the side effect is wanted; the returned cursor is closed at once so it does not leak.
      _db.c("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.k()) {
        _db.a("VACUUM");
      }
    }
  }

  /**
   * Neither DAO needs type converters, so each maps to an empty list.
   */
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KeyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CabinetDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the fast path skips the lock once the field is set, and the
   * synchronized recheck builds at most one KeyDao_Impl here per database object.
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
   * This uses the same lazy, locked creation as keyDao().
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
