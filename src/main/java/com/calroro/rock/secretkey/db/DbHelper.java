/*
 * Opens the app's single Room database, named gun_db. The private constructor assembles a
 * DatabaseConfiguration with write-ahead logging, the io executor and the two schema migrations,
 * then loads the GunDatabase implementation class by name and initializes it. The instance lives
 * in a holder class, so this runs once, on the first getInstance call, and CabinetFactory reads
 * the result through getDatabase. IDBResultListener is the callback shape the factory methods
 * report to.
 */
package com.calroro.rock.secretkey.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class DbHelper {

    public static final String TAG = "DbHelper";

    /**
     * Assigned only at the end of the constructor, after init has succeeded.
     */
    public GunDatabase database;

    public GunDatabase getDatabase() {
        return database;
    }

    /**
     * An exception thrown by the constructor surfaces here as ExceptionInInitializerError on the
     * first call, and later calls fail with NoClassDefFoundError.
     */
    public static DbHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        public static DbHelper INSTANCE = new DbHelper();

        public SingletonHolder() {}
    }

    private DbHelper() {
        // Uses the utility library's application object as the context; a null app throws below.
        Application app = Utils.getApp();
        if ("gun_db".trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        // WAL mode lets reads proceed while a write transaction is open.
        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        // Both migrations are registered, so a version 1 database is upgraded to 3 by running 1 to
        // 2 and then 2 to 3. These static fields are already set at this point, because
        // getInstance initializes DbHelper before its SingletonHolder.
        Migration[] migrations = {MIGRATION_1_2, MIGRATION_2_3};
        Set set = new HashSet<>();
        for (Migration migration : migrations) {
            set.add(migration.startVersion);
            set.add(migration.endVersion);
        }
        migrationContainer.addMigrations(migrations);
        if (app == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        // The same io executor is passed twice to the configuration.
        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
        SupportSQLiteOpenHelper.Factory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
        DatabaseConfiguration configuration = new DatabaseConfiguration(app, "gun_db", openHelperFactory, migrationContainer, null, false,
                journalMode, ioExecutor, ioExecutor, false, true, false, null, null, null, null, null);
        // Load the generated implementation class "<package>.GunDatabase_Impl" reflectively
        String name = GunDatabase.class.getPackage().getName();
        String canonicalName = GunDatabase.class.getCanonicalName();
        // Example: canonical name com.calroro.rock.secretkey.db.GunDatabase minus its package
        // gives GunDatabase_Impl. A nested Outer.Inner would become Outer_Inner_Impl.
        String implName = (!name.isEmpty() ? canonicalName.substring(name.length() + 1) : canonicalName).replace('.', '_')
                + "_Impl";
        Object instance;
        try {
            instance = Class.forName(name.isEmpty() ? implName : name + "." + implName, true, GunDatabase.class.getClassLoader())
                    .newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                    .append(GunDatabase.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
                    .toString());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                    .append(GunDatabase.class.getCanonicalName()).toString());
        } catch (InstantiationException e) {
            throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                    .append(GunDatabase.class.getCanonicalName()).toString());
        }
        // init with the configuration must finish before the database is used; database is
        // assigned only after it returns.
        RoomDatabase roomDatabase = (RoomDatabase) instance;
        roomDatabase.init(configuration);
        database = (GunDatabase) roomDatabase;
    }

    //数据库升级，钥匙表增加用户名
    public static Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a nullable text column to the key table; existing rows get NULL for userName.
            database.execSQL("ALTER TABLE KeyEntity  ADD COLUMN userName TEXT");
        }
    };

    //数据库升级，保险箱表增加密码字段
    public static Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing cabinet rows get NULL passwords, which queryAll maps to a null password.
            database.execSQL("ALTER TABLE CabinetEntity  ADD COLUMN password TEXT");
        }
    };

    /**
     * T is the result type: queryAll delivers the cabinet list to onResult, while writes call
     * onSuccess. Both report failures through onError with only a message.
     */
    public interface IDBResultListener<T> {
        void onError(String errorMessage);

        void onSuccess();

        void onResult(T res);
    }
}
