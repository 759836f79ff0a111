/*
 * Exercises key generation on MainActivity. The tests cover choosing a cabinet from the dialog,
 * generating a key, syncing the rank by hand, and the input rules and click debounce around them.
 * Generating a key saves a key record and raises the cabinet's stored rank. Cabinets are inserted
 * straight through the DAO, and savedRank and savedKeys read the tables back. The controller field
 * holds the running activity, whose fragments are the main tab at index 0 and the records tab at
 * index 1, with dialogs under the tag "df". This click resets lastClickTime before each tap, so
 * the app's fast-click guard lets consecutive taps through.
 */
package com.calroro.rock.secretkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.support.AppUtils2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import app.cabinet.CabinetCache;

import com.calroro.rock.secret.R;
import com.calroro.rock.secretkey.db.CabinetFactory;
import com.calroro.rock.secretkey.db.KeyFactory;
import com.calroro.rock.secretkey.entity.CabinetEntity;
import com.calroro.rock.secretkey.entity.KeyEntity;
import com.calroro.rock.secretkey.ui.CabinetDialog;
import com.calroro.rock.secretkey.ui.MainActivity;
import com.calroro.rock.secretkey.ui.MainFragment;
import com.calroro.rock.secretkey.ui.RecordFragment;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class KeyTest extends AppTestBase {

    /**
     * Assigned by startMain, and each call replaces it with a newly started activity.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Bypasses CabinetFactory.insertCabinet and blocks on the DAO insert, so the row exists before
     * any activity starts.
     */
    private static void store(long id, String name, String no, String time, int rank) {
        CabinetEntity cabinet = new CabinetEntity();
        cabinet.setId(id);
        cabinet.setCabinetName(name);
        cabinet.setCabinetNo(no);
        cabinet.setPassword("123456");
        cabinet.setKeyLength(6);
        cabinet.setRank(rank);
        cabinet.setTime(time);
        CabinetFactory.getInstance().cabinetDao.insert(cabinet).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Reads the first row, which works because each test here stores exactly one cabinet.
     */
    private static int savedRank() {
        return CabinetFactory.getInstance().cabinetDao.queryAll().subscribeOn(Schedulers.io()).blockingGet().get(0).getRank();
    }

    /**
     * The range from 0 to Long.MAX_VALUE covers any timestamp.
     */
    private static List<KeyEntity> savedKeys() {
        return KeyFactory.getInstance().keyDao.queryAll(0L, Long.MAX_VALUE).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Starts MainActivity and waits until the first tab shows the loaded cabinet. */
    private MainFragment startMain() {
        // The cabinet loads asynchronously, so startMain waits until the main tab shows a cabinet
        // name.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainFragment fragment = (MainFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        await(() -> fragment.unitNameTv.getText().length() > 0);
        return fragment;
    }

    /**
     * Hides AppTestBase.click. freshInstall zeroes lastClickTime only once per test, so without
     * this reset a second tap within the guard window would be dropped.
     */
    public static void click(View view) {
        AppUtils2.lastClickTime = 0;
        AppTestBase.click(view);
    }

    @Test
    public void chooseCabinetFromDialog() {
        // "New" has the later time, and the main tab selects it by default.
        store(1L, "Old", "A00001", "2024-01-01 10:00:00", 0);
        store(2L, "New", "B00002", "2024-02-01 10:00:00", 0);
        MainFragment main = startMain();
        assertEquals("New", main.unitNameTv.getText().toString());
        assertEquals("B00002", main.cabinetNoTv.getText().toString());
        // A key text is set so the test can see that choosing a cabinet clears it.
        main.myKeyTv.setText("435993");

        click(main.unitNameTv);
        CabinetDialog dialog = (CabinetDialog) controller.get().getSupportFragmentManager().findFragmentByTag("df");
        await(() -> dialog.cabinetList.getChildCount() == 2);
        View row0 = dialog.cabinetList.getChildAt(0);
        View row1 = dialog.cabinetList.getChildAt(1);
        // Serial numbers start at 1, and row backgrounds alternate between white and other_bg.
        assertEquals("1", ((TextView) row0.findViewById(R.id.serial_number)).getText().toString());
        assertEquals("New", ((TextView) row0.findViewById(R.id.cabinet_name)).getText().toString());
        assertEquals("B00002", ((TextView) row0.findViewById(R.id.cabinet_no)).getText().toString());
        assertEquals("2", ((TextView) row1.findViewById(R.id.serial_number)).getText().toString());
        assertEquals(AppUtils2.getColor(R.color.white), ((ColorDrawable) row0.getBackground()).getColor());
        assertEquals(AppUtils2.getColor(R.color.other_bg), ((ColorDrawable) row1.getBackground()).getColor());

        // Selecting the second row updates the selected cabinet and the main tab, clears the shown
        // key and dismisses the dialog.
        row1.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("A00001", CabinetCache.CabinetCacheHolder.instance.selectedCabinet.getCabinetNo());
        assertEquals("Old", main.unitNameTv.getText().toString());
        assertEquals("A00001", main.cabinetNoTv.getText().toString());
        assertEquals("", main.myKeyTv.getText().toString());
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("df"));

        click(main.unitNameTv);
        CabinetDialog again = (CabinetDialog) controller.get().getSupportFragmentManager().findFragmentByTag("df");
        click(again.rootView.findViewById(R.id.cancel));
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("df"));
    }

    @Test
    public void generateKeyAndGoOnAfterRestart() {
        store(1L, "Box", "A00001", "2024-01-01 10:00:00", 0);
        MainFragment main = startMain();
        main.userEdit.setText("Tom");
        click(main.rootView.findViewById(R.id.create_btn));
        // With the stored rank at 0, this key equals generateKey("A00001", "123456", 6, 1) in
        // rollingKey, so generation uses the next rank.
        assertEquals("019898", main.myKeyTv.getText().toString());
        assertEquals("密码生成成功", ShadowToast.getTextOfLatestToast());
        RecordFragment records = (RecordFragment) controller.get().getSupportFragmentManager().getFragments().get(1);
        await(() -> records.dataList.size() == 1);
        KeyEntity key = savedKeys().get(0);
        assertEquals("A00001", key.getCabinetNo());
        assertEquals("Box", key.getCabinetName());
        assertEquals(6, key.getKeyLength());
        assertEquals(1, key.getRank());
        assertEquals("Tom", key.getUserName());
        assertNotNull(key.getTime());
        assertNotNull(key.getTimestamp());
        await(() -> savedRank() == 1);

        // the app starts again: a new process has an empty cache, the database stays
        CabinetCache.CabinetCacheHolder.instance.cabinets.clear();
        CabinetCache.CabinetCacheHolder.instance.selectedCabinet = null;
        main = startMain();
        click(main.rootView.findViewById(R.id.create_btn));
        // After the restart the cache reloads rank 1 from the table, so the sequence continues and
        // the stored rank becomes 2.
        assertEquals("435993", main.myKeyTv.getText().toString());
        await(() -> savedRank() == 2);
    }

    @Test
    public void syncRankThenGenerate() {
        store(1L, "Box", "A00001", "2024-01-01 10:00:00", 0);
        MainFragment main = startMain();
        // Each sync tap toggles the rank area and the button's label.
        click(main.syncBtn);
        assertEquals(View.VISIBLE, main.rankArea.getVisibility());
        assertEquals("取消同步", main.syncBtn.getText().toString());
        click(main.syncBtn);
        assertEquals(View.GONE, main.rankArea.getVisibility());
        assertEquals("同步次序", main.syncBtn.getText().toString());

        click(main.syncBtn);
        // Generating with a synced rank of 5 stores 5 as the cabinet's rank. It also closes the
        // rank area and resets the field to "0".
        main.keyRankEdit.setText("5");
        click(main.rootView.findViewById(R.id.create_btn));
        assertEquals("287229", main.myKeyTv.getText().toString());
        assertEquals(View.GONE, main.rankArea.getVisibility());
        assertEquals("0", main.keyRankEdit.getText().toString());
        await(() -> savedRank() == 5);
    }

    @Test
    public void rollingKey() {
        // The same number and password give a different key for each rank.
        assertEquals("755224", AppUtils2.generateKey("1234567890", "1234567890", 6, 0));
        assertEquals("287082", AppUtils2.generateKey("1234567890", "1234567890", 6, 1));
        assertEquals("520489", AppUtils2.generateKey("1234567890", "1234567890", 6, 9));
        assertEquals("019898", AppUtils2.generateKey("A00001", "123456", 6, 1));
    }

    @Test
    public void syncRulesAndFastClick() {
        // Seeded at rank 3 to test the sync floor.
        store(1L, "Box", "A00001", "2024-01-01 10:00:00", 3);
        MainFragment main = startMain();
        View create = main.rootView.findViewById(R.id.create_btn);
        click(main.syncBtn);
        // An empty field and "0" both ask for a rank. An entry equal to the current rank 3 is
        // refused as well, so only values above it pass.
        main.keyRankEdit.setText("");
        click(create);
        assertEquals("请设置次序", ShadowToast.getTextOfLatestToast());
        main.keyRankEdit.setText("0");
        click(create);
        assertEquals("请设置次序", ShadowToast.getTextOfLatestToast());
        main.keyRankEdit.setText("3");
        click(create);
        assertEquals("同步次序不能小于当前次序", ShadowToast.getTextOfLatestToast());
        // After the refusals the rank is unchanged and no key is shown.
        assertEquals(3, CabinetCache.CabinetCacheHolder.instance.selectedCabinet.getRank());
        assertEquals("", main.myKeyTv.getText().toString());

        // a click within 1.2 s of the last accepted one is ignored
        AppUtils2.lastClickTime = System.currentTimeMillis() - 500;
        // performClick is called directly, so lastClickTime keeps the value set above. 500 ms ago
        // is ignored and the area stays open, while 1300 ms ago is accepted and the area closes.
        main.syncBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.rankArea.getVisibility());
        AppUtils2.lastClickTime = System.currentTimeMillis() - 1300;
        main.syncBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, main.rankArea.getVisibility());

        // no cabinet chosen
        CabinetCache.CabinetCacheHolder.instance.selectedCabinet = null;
        // With no selected cabinet, generation stops with the choose-a-cabinet toast.
        click(create);
        assertEquals("请先选择箱子", ShadowToast.getTextOfLatestToast());
    }
}
