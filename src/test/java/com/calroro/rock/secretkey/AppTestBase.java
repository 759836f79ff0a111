package com.calroro.rock.secretkey;

import app.support.AppUtils2;

import android.content.SharedPreferences;
import android.view.View;

import app.base.ActivityStack;
import app.cabinet.CabinetCache;
import app.common.lib.preferences.AppPreferences;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.db.DbHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * The app's singletons (database, preferences, cabinet cache, last click) outlive one test in
 * Robolectric's sandbox: each test starts them empty, as a fresh install would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshInstall() throws Exception {
        AppPreferences.getInstance().preferences.edit().clear().commit();
        // Room refuses the main thread
        Thread clear = new Thread(() -> DbHelper.getInstance().getDatabase().clearAllTables());
        clear.start();
        clear.join();
        CabinetCache.CabinetCacheHolder.instance.cabinets.clear();
        CabinetCache.CabinetCacheHolder.instance.selectedCabinet = null;
        ActivityStack.activities.clear();
        AppUtils2.lastClickTime = 0;
        // a debounced click whose re-enable never ran would swallow every later click
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    public static SharedPreferences prefs() {
        return AppPreferences.getInstance().preferences;
    }

    /** Clicks the view and runs what the click posted to the main looper. */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the database work on the io threads has come back. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }
}
