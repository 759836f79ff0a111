/*
 * Checks the Room database behind DbHelper. It is created fresh at version 3 with the cabinet and
 * key tables. It is also upgraded from a hand-built version 1 file, and the old rows keep their
 * values. Before each test opens the database, openFreshDbHelper closes the current instance and
 * uses reflection to install a new DbHelper, so getInstance opens gun_db from whatever file the
 * test prepared.
 */
package com.calroro.rock.secretkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.calroro.rock.secretkey.db.DbHelper;
import com.calroro.rock.secretkey.db.GunDatabase;
import com.calroro.rock.secretkey.entity.CabinetEntity;
import com.calroro.rock.secretkey.entity.KeyEntity;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Not an AppTestBase: its @Before opens DbHelper's database, and these tests must see DbHelper
 * open gun_db for the first time.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /** DbHelper is a singleton that outlives one test: close it and let the app build a new one. */
    private static GunDatabase openFreshDbHelper() throws Exception {
        // The old database is closed first so that two open handles never sit on the same file.
        DbHelper.getInstance().getDatabase().close();
        Constructor<DbHelper> constructor = DbHelper.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        // The test expects getInstance to return the holder's INSTANCE field. Swapping in a newly
        // built DbHelper makes the next call open the database again.
        Field instance = Class.forName(DbHelper.class.getName() + "$SingletonHolder").getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, constructor.newInstance());
        return DbHelper.getInstance().getDatabase();
    }

    /**
     * Reads SQLite's user_version. Asking for the writable database also forces the open, and with
     * it any creation or migration.
     */
    private static int version(GunDatabase db) {
        return db.getOpenHelper().getWritableDatabase().getVersion();
    }

    @Test
    public void createsGunDbAtVersion3WithBothTables() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Deleting the file makes the next open a fresh creation rather than an upgrade.
        app.deleteDatabase("gun_db");
        GunDatabase db = openFreshDbHelper();

        CabinetEntity cabinet = new CabinetEntity();
        cabinet.setCabinetNo("123456");
        cabinet.setPassword("654321");
        cabinet.setCabinetName("A");
        KeyEntity key = new KeyEntity();
        key.setCabinetNo("123456");
        key.setUserName("admin");
        key.setTimestamp(1000L);
        // Each insert is subscribed on an io thread and awaited, because the test runs on the main
        // thread.
        db.cabinetDao().insert(cabinet).subscribeOn(Schedulers.io()).blockingAwait();
        db.keyDao().insert(key).subscribeOn(Schedulers.io()).blockingAwait();

        assertEquals(3, version(db));
        // The file sits at the app's standard database path under the name gun_db.
        assertEquals(app.getDatabasePath("gun_db").getPath(), db.getOpenHelper().getWritableDatabase().getPath());
        assertEquals("654321", db.cabinetDao().queryAll().subscribeOn(Schedulers.io()).blockingGet().get(0).getPassword());
        // Timestamp 1000 falls inside the 0 to 2000 range that queryAll takes.
        assertEquals("admin", db.keyDao().queryAll(0L, 2000L).subscribeOn(Schedulers.io()).blockingGet().get(0).getUserName());
    }

    @Test
    public void migratesVersion1To3KeepingRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.deleteDatabase("gun_db");
        app.getDatabasePath("gun_db").getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("gun_db"), null);
        // The version 1 tables lack the userName column in KeyEntity and the password column in
        // CabinetEntity, which appear later.
        v1.execSQL("CREATE TABLE `KeyEntity` (`id` INTEGER, `cabinetNo` TEXT, `cabinetName` TEXT, `keyLength` INTEGER NOT NULL, `time` TEXT, `timestamp` INTEGER, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `CabinetEntity` (`id` INTEGER, `cabinetNo` TEXT, `keyLength` INTEGER NOT NULL, `cabinetName` TEXT, `rank` INTEGER NOT NULL, `time` TEXT, PRIMARY KEY(`id`))");
        v1.execSQL("INSERT INTO KeyEntity VALUES (1, '123456', 'A', 6, '2024-01-01 10:00:00', 1000, 2)");
        v1.execSQL("INSERT INTO CabinetEntity VALUES (7, '123456', 6, 'A', 3, '2024-01-01 10:00:00')");
        // Stamping version 1 makes Room run its migrations up to 3 when DbHelper opens the file.
        v1.setVersion(1);
        v1.close();

        GunDatabase db = openFreshDbHelper();

        assertEquals(3, version(db));
        List<KeyEntity> keys = db.keyDao().queryAll(0L, 2000L).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, keys.size());
        assertEquals("A", keys.get(0).getCabinetName());
        // The added columns come back null while the old values survive, such as id 7 and rank 3
        // below.
        assertNull(keys.get(0).getUserName());
        List<CabinetEntity> cabinets = db.cabinetDao().queryAll().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, cabinets.size());
        assertEquals(Long.valueOf(7), cabinets.get(0).getId());
        assertEquals(3, cabinets.get(0).getRank());
        assertNull(cabinets.get(0).getPassword());
    }
}
