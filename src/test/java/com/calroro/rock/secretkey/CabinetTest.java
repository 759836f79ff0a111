/*
 * Drives the cabinet list and the add/edit form through Robolectric, and checks both the rows on
 * screen and the rows Room holds. Seed cabinets go in through CabinetFactory, and stored() reads
 * the table back, so both are off the main thread. Every asynchronous result is waited for with
 * await, which idles the main looper until a condition holds. The form is built from the Intent
 * the list activity last fired, so an edit sees the cabinet its row carried. Views are found by
 * their text, and a tap climbs to the nearest ancestor that has a click listener.
 */
package com.calroro.rock.secretkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cabinet.CabinetCache;

import com.calroro.rock.secret.R;
import com.calroro.rock.secretkey.db.CabinetFactory;
import com.calroro.rock.secretkey.db.DbHelper;
import com.calroro.rock.secretkey.entity.CabinetEntity;
import com.calroro.rock.secretkey.ui.CabinetActivity;
import com.calroro.rock.secretkey.ui.CabinetAddActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Inherits freshInstall, so each test starts with empty tables and an empty CabinetCache. The
 * ordering and duplicate checks below count on that.
 */
public class CabinetTest extends AppTestBase {

    /** Stores a cabinet through the app's CabinetFactory and waits for the io thread. */
    private static void store(long id, String name, String no, String password, int rank, String time) {
        // Every seeded cabinet gets key length 6, the same value the add form is shown storing for
        // new cabinets.
        CabinetEntity e = new CabinetEntity();
        e.setId(id);
        e.setCabinetName(name);
        e.setCabinetNo(no);
        e.setPassword(password);
        e.setKeyLength(6);
        e.setRank(rank);
        e.setTime(time);
        // A one-element array gives the anonymous listener a flag it can set and the await lambda
        // can read. await polls it while idling the main looper, and fails after its ten-second
        // limit.
        boolean[] done = {false};
        CabinetFactory.getInstance().insertCabinet(e, new DbHelper.IDBResultListener() {
            public void onSuccess() { done[0] = true; }
            // An error from the insert becomes an AssertionError on whichever thread reports it.
            public void onError(String error) { throw new AssertionError(error); }
            public void onResult(Object data) { }
        });
        await(() -> done[0]);
    }

    /**
     * Blocks the test thread on a Schedulers.io() subscription, so the DAO query runs off the main
     * thread. It returns every row, not just the ones the list shows.
     */
    private static List<CabinetEntity> stored() {
        return DbHelper.getInstance().getDatabase().cabinetDao().queryAll()
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * setup() runs the activity through create, start and resume. The list loads asynchronously,
     * so callers await a row count before asserting.
     */
    private static CabinetActivity startList() {
        return Robolectric.buildActivity(CabinetActivity.class).setup().get();
    }

    /**
     * Idles the looper first so pending adapter changes are laid out. It then reads only the
     * attached children, which are the rows currently laid out, not the whole adapter.
     */
    private static List<String> shownNames(CabinetActivity activity) {
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.cabinetList;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.cabinet_name)).getText().toString());
        }
        return names;
    }

    /**
     * getNextStartedActivity also removes the intent from Robolectric's queue, so each call sees
     * the next launch. The form gets that same intent, including any cabinet extra that puts it
     * into edit mode.
     */
    private static CabinetAddActivity startForm(CabinetActivity list) {
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CabinetAddActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CabinetAddActivity.class, intent).setup().get();
    }

    /**
     * Callers pass padded or short values here to exercise the form's trimming and length rules.
     */
    private static void fill(CabinetAddActivity form, String name, String no, String password) {
        form.nameEdit.setText(name);
        form.cabinetEdit.setText(no);
        form.numberEdit.setText(password);
        click(form.findViewById(R.id.confirm_btn));
    }

    /**
     * The three rows are stored out of time order. The list must sort them newest first: B3 has
     * the latest time, then a12, then A12.
     */
    @Test
    public void listNewestFirstAndSearchByName() {
        store(1L, "A12", "A00001", "111111", 0, "2024-01-01 09:00:00");
        store(2L, "B3", "B00001", "222222", 0, "2024-01-01 11:00:00");
        store(3L, "a12", "C00001", "333333", 0, "2024-01-01 10:00:00");
        CabinetActivity activity = startList();
        await(() -> shownNames(activity).size() == 3);
        assertEquals(Arrays.asList("B3", "a12", "A12"), shownNames(activity));

        // The query is trimmed to "A1" and matched case-sensitively, so A12 stays and a12 drops
        // out.
        activity.searchEdit.setText("  A1 ");
        click(activity.findViewById(R.id.search_btn));
        assertEquals(Arrays.asList("A12"), shownNames(activity));

        // A query that is blank after trimming brings back the full list, still newest first.
        activity.searchEdit.setText(" ");
        click(activity.findViewById(R.id.search_btn));
        assertEquals(Arrays.asList("B3", "a12", "A12"), shownNames(activity));

        click(activity.findViewById(R.id.back_btn));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addStoresCabinetAndReloadsList() throws Exception {
        CabinetActivity activity = startList();
        click(activity.findViewById(R.id.add_btn));
        CabinetAddActivity form = startForm(activity);

        // Taken before the form is submitted, so it is a lower bound for both the generated id and
        // the stored time.
        long before = System.currentTimeMillis();
        // Padding on every field checks that all three values are trimmed before saving.
        fill(form, " 新箱 ", " K00001 ", " 123456 ");
        await(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        List<CabinetEntity> rows = stored();
        assertEquals(1, rows.size());
        CabinetEntity row = rows.get(0);
        assertEquals("新箱", row.getCabinetName());
        assertEquals("K00001", row.getCabinetNo());
        assertEquals("123456", row.getPassword());
        // New cabinets start with key length 6 and rank 0.
        assertEquals(6, row.getKeyLength());
        assertEquals(0, row.getRank());
        // snowflake id: milliseconds since the generator's epoch in the high bits
        assertTrue(row.getId() >> 22 >= before - 1420041600000L);
        // The stored time has whole seconds only, so the lower bound allows up to 999 ms of
        // truncation. For example, if before falls at x.999 s, the stored time is x.000 s.
        long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(row.getTime()).getTime();
        assertTrue(time >= before - 1000 && time <= System.currentTimeMillis());

        // Waits on both the shown row and CabinetCache, because the next line reads the cache
        // directly.
        await(() -> shownNames(activity).equals(Arrays.asList("新箱"))
                && CabinetCache.CabinetCacheHolder.instance.cabinets.size() == 1);
        assertEquals("K00001", CabinetCache.CabinetCacheHolder.instance.cabinets.get(0).getCabinetNo());
    }

    @Test
    public void editNameAloneThenPasswordResetsRank() {
        // Seeded with rank 5, so the test can tell a rank kept from a rank reset.
        store(7L, "旧名", "E00001", "654321", 5, "2024-01-01 09:00:00");
        CabinetActivity activity = startList();
        await(() -> shownNames(activity).size() == 1);

        // Tapping the row opens the form, and the three assertions show it comes filled with the
        // row's current values.
        clickRowText(activity.cabinetList, "旧名");
        CabinetAddActivity form = startForm(activity);
        assertEquals("旧名", form.nameEdit.getText().toString());
        assertEquals("E00001", form.cabinetEdit.getText().toString());
        assertEquals("654321", form.numberEdit.getText().toString());
        // Only the name changes, and the rank stays at 5.
        fill(form, "新名", "E00001", "654321");
        await(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        CabinetEntity row = stored().get(0);
        assertEquals("新名", row.getCabinetName());
        assertEquals(5, row.getRank());
        await(() -> shownNames(activity).equals(Arrays.asList("新名")));

        clickRowText(activity.cabinetList, "新名");
        CabinetAddActivity again = startForm(activity);
        // Changing the number and the password resets the rank to 0. The id stays 7, so an edit
        // updates the row in place instead of inserting a new one.
        fill(again, "再改", "F00001", "000000");
        await(again::isFinishing);
        row = stored().get(0);
        assertEquals(Long.valueOf(7L), row.getId());
        assertEquals("再改", row.getCabinetName());
        assertEquals("F00001", row.getCabinetNo());
        assertEquals("000000", row.getPassword());
        assertEquals(0, row.getRank());
        await(() -> shownNames(activity).equals(Arrays.asList("再改")));
    }

    @Test
    public void swipeMenuDeleteAsksThenRemoves() {
        // 删掉 has the later time, so it becomes position 0, the row whose delete item is tapped.
        store(1L, "留下", "A00001", "111111", 0, "2024-01-01 09:00:00");
        store(2L, "删掉", "B00001", "222222", 0, "2024-01-01 10:00:00");
        CabinetActivity activity = startList();
        await(() -> shownNames(activity).size() == 2);

        openDeletePopup(activity, 0);
        // Cancel only closes the prompt. Idling the looper lets any posted work run before the
        // rows are counted.
        clickRow(ShadowDialog.getLatestDialog(), "取消");
        ShadowLooper.idleMainLooper();
        assertEquals(2, stored().size());

        openDeletePopup(activity, 0);
        clickRow(ShadowDialog.getLatestDialog(), "删除");
        // The delete finishes asynchronously, so the test waits for its toast before reading the
        // table.
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        List<CabinetEntity> rows = stored();
        assertEquals(1, rows.size());
        assertEquals("留下", rows.get(0).getCabinetName());
        await(() -> shownNames(activity).equals(Arrays.asList("留下")));
    }

    @Test
    public void formRulesInOrder() {
        store(1L, "已有", "A00001", "111111", 0, "2024-01-01 09:00:00");
        // The duplicate-number rule runs once the cache holds the stored cabinet, so the cache is
        // loaded and awaited before the form is used.
        CabinetCache.CabinetCacheHolder.instance.loadAll();
        await(() -> CabinetCache.CabinetCacheHolder.instance.cabinets.size() == 1);
        // Built without an intent, so the form is in add mode.
        CabinetAddActivity form = Robolectric.buildActivity(CabinetAddActivity.class).setup().get();

        // Each call breaks only the first rule that still fails. The first call is invalid in all
        // three fields, yet only the empty-parameter toast appears, so emptiness is checked first.
        // Next come the number length ("A0001" has 5 characters) and the password length. " A00001
        // " trims to 6 characters, which passes, but "12345" is too short. The last call is valid
        // except that A00001 already exists.
        fill(form, "  ", "A0001", "1");
        assertEquals("参数不能为空", ShadowToast.getTextOfLatestToast());
        fill(form, "名", "A0001", "1");
        assertEquals("箱号长度必须为6", ShadowToast.getTextOfLatestToast());
        fill(form, "名", " A00001 ", "12345");
        assertEquals("固定密码长度必须为6", ShadowToast.getTextOfLatestToast());
        fill(form, "名", "A00001", "123456");
        assertEquals("箱号不可重复", ShadowToast.getTextOfLatestToast());
        // After the rejections nothing was saved and the form stays open.
        ShadowLooper.idleMainLooper();
        assertFalse(form.isFinishing());
        assertEquals(1, stored().size());

        click(form.findViewById(R.id.back_btn));
        assertTrue(form.isFinishing());

        // editing: another cabinet's number is refused, keeping its own number is not
        store(2L, "别的", "B00001", "222222", 0, "2024-01-01 10:00:00");
        CabinetCache.CabinetCacheHolder.instance.loadAll();
        await(() -> CabinetCache.CabinetCacheHolder.instance.cabinets.size() == 2);
        // Read back from the table so the cabinet passed as MY_CABINET carries id 2, which puts
        // the form in edit mode for that row.
        CabinetEntity second = stored().stream().filter(c -> c.getId() == 2L).findFirst().get();
        CabinetAddActivity edit = Robolectric.buildActivity(CabinetAddActivity.class,
                new Intent().putExtra("MY_CABINET", second)).setup().get();
        fill(edit, "别的", "A00001", "222222");
        assertEquals("箱号不可重复", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertFalse(edit.isFinishing());
        fill(edit, "改名", "B00001", "222222");
        await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** Clicks the view that handles taps on the given text (a row, or a swipe menu item). */
    private static void clickRowText(View parent, String text) {
        View view = findText(parent, text);
        assertNotNull("no " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    /** Taps the 删除 item that the swipe menu creator put into the row's right menu. */
    private static void openDeletePopup(CabinetActivity activity, int position) {
        // The search is limited to the row at that position, so only that row's delete item is
        // tapped.
        clickRowText(activity.cabinetList.getChildAt(position), "删除");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        // The text check confirms that the dialog is the delete confirmation and not some other
        // popup.
        assertNotNull(findText(popup.getWindow().getDecorView(), "请确认是否删除"));
    }

    /**
     * Both cancel and confirm are expected to dismiss the prompt.
     */
    private static void clickRow(Dialog popup, String text) {
        findText(popup.getWindow().getDecorView(), text).performClick();
        assertFalse(popup.isShowing());
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the target.
     * contentEquals compares styled text without converting it. It returns null when nothing
     * matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
