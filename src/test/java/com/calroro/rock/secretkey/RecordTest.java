/*
 * Robolectric tests for the key-record tab. Each test stores keys through KeyFactory, opens
 * MainActivity on its second page and checks what RecordFragment lists. The tests expect pages of
 * 15 rows with the newest key first and alternating row backgrounds. They also expect a date range
 * that keeps whole days, load-more that ends with the footer's nothing-more text, and a reload of
 * page one on refresh, on search or on a key_add event. showRecords must run before a test reads
 * the activity field.
 */
package com.calroro.rock.secretkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.support.AppUtils2;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calroro.rock.secret.R;
import com.calroro.rock.secretkey.db.KeyFactory;
import com.calroro.rock.secretkey.entity.KeyEntity;
import com.calroro.rock.secretkey.ui.MainActivity;
import com.calroro.rock.secretkey.ui.RecordFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordTest extends AppTestBase {

    private MainActivity activity;

    /** Stores a key through the app's factory with the given time. */
    private static void store(String name, int rank, String user, String time) throws Exception {
        KeyEntity key = new KeyEntity();
        key.setCabinetName(name);
        key.setRank(rank);
        key.setUserName(user);
        key.setTime(time);
        // The timestamp is parsed from the same text as the time field, so the two agree. Text not
        // in this form throws ParseException and fails the test.
        key.setTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime());
        Disposable work = KeyFactory.getInstance().insertKey(key);
        // Waits until the Disposable from insertKey reports disposed, which is taken as the sign
        // that the insert is done before any screen opens.
        await(work::isDisposed);
    }

    /** Keys K0..K(n-1), one minute apart, K0 the oldest. */
    private static void storeKeys(int n) throws Exception {
        // For n = 3 this stores K0 at 10:00, K1 at 10:01 and K2 at 10:02. K2 is then the newest
        // and is listed first, and each rank equals its index.
        for (int i = 0; i < n; i++) store("K" + i, i, null, String.format("2024-01-01 10:%02d:00", i));
    }

    /** Starts the main screen and opens its second tab, the key records. */
    private RecordFragment showRecords() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.home_2));
        // Checks that the pager moved before the cast below, which takes the fragment manager's
        // second fragment to be the record page.
        assertEquals(1, activity.viewPager.getCurrentItem());
        return (RecordFragment) activity.getSupportFragmentManager().getFragments().get(1);
    }

    /** Lets the refresh layout's animations and delayed finishes run. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static void pick(TextView field, int year, int month, int day) {
        click(field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so March, given here as 3, is passed as 2.
        dialog.updateDate(year, month - 1, day);
        // The positive button hands the date to the field's listener, and the test expects the
        // field to show it as yyyy-MM-dd.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Cabinet names of the listed rows, top first. */
    private static List<String> names(RecordFragment fragment) {
        List<String> names = new ArrayList<>();
        for (KeyEntity key : fragment.adapter.getData()) names.add(key.getCabinetName());
        return names;
    }

    /** Pulls up for more and waits until the list holds count rows and the layout is at rest. */
    private static void loadMore(RecordFragment fragment, int count) {
        // autoLoadMore reports whether a load started. Asserting it fails at once instead of
        // waiting in vain below.
        assertTrue(fragment.refreshLayout.autoLoadMore());
        // The first idle runs the footer animation that starts the load. The second lets the
        // layout finish closing, so the next autoLoadMore or autoRefresh is not refused. When the
        // count already matches, the wait returns at once.
        idle();
        await(() -> fragment.adapter.getItemCount() == count);
        idle();
    }

    private static String footerText(RecordFragment fragment) {
        return text(fragment.refreshLayout.getRefreshFooter().getView(), com.scwang.smart.refresh.footer.classics.R.id.srl_classics_title);
    }

    @Test
    public void showsFirstPageNewestFirst() throws Exception {
        store("Alpha", 3, "bob", "2024-01-02 10:00:00");
        store("Beta", 4, null, "2024-01-03 10:00:00");
        // Keys are stored out of time order. The test waits for two laid-out rows and checks only
        // those: Beta, then Alpha.
        store("Old", 5, null, "1999-12-31 23:59:59");
        RecordFragment fragment = showRecords();
        assertEquals("生成记录", activity.headerTv.getText().toString());
        await(() -> fragment.recordList.getChildCount() == 2);

        View first = fragment.recordList.getChildAt(0);
        assertEquals("1", text(first, R.id.serial_number));
        assertEquals("Beta", text(first, R.id.cabinet_name));
        // Beta has no user, so its detail text has no user line, unlike Alpha's below.
        assertEquals("次序：4\n时间：2024-01-03 10:00:00", text(first, R.id.detail));
        // Backgrounds are expected to alternate: white for the first row and other_bg for the
        // second.
        assertEquals(AppUtils2.getColor(R.color.white), ((ColorDrawable) first.getBackground()).getColor());
        View second = fragment.recordList.getChildAt(1);
        assertEquals("2", text(second, R.id.serial_number));
        assertEquals("Alpha", text(second, R.id.cabinet_name));
        assertEquals("次序：3\n使用者：bob\n时间：2024-01-02 10:00:00", text(second, R.id.detail));
        assertEquals(AppUtils2.getColor(R.color.other_bg), ((ColorDrawable) second.getBackground()).getColor());
    }

    @Test
    public void picksDatesClearsAndSearches() throws Exception {
        store("Before", 1, null, "2024-03-03 23:59:59");
        store("First", 2, null, "2024-03-04 00:00:00");
        store("Last", 3, null, "2024-03-05 23:59:59");
        // These times sit one second either side of the chosen days. Picking 2024-03-04 to
        // 2024-03-05 should keep First and Last and drop Before and After.
        store("After", 4, null, "2024-03-06 00:00:00");
        RecordFragment fragment = showRecords();
        await(() -> fragment.adapter.getItemCount() == 4);

        pick(fragment.startDate, 2024, 3, 4);
        pick(fragment.endDate, 2024, 3, 5);
        assertEquals("2024-03-04", fragment.startDate.getText().toString());
        assertEquals("2024-03-05", fragment.endDate.getText().toString());
        click(activity.findViewById(R.id.search_btn));
        await(() -> names(fragment).equals(Arrays.asList("Last", "First")));

        click(activity.findViewById(R.id.start_clear));
        click(activity.findViewById(R.id.end_clear));
        assertEquals("-", fragment.startDate.getText().toString());
        assertEquals("-", fragment.endDate.getText().toString());
        // With both dates cleared to - the search has no range, so all four keys return, newest
        // first.
        click(activity.findViewById(R.id.search_btn));
        await(() -> names(fragment).equals(Arrays.asList("After", "Last", "First", "Before")));
    }

    @Test
    public void loadsMorePagesThenNoMoreData() throws Exception {
        // With 31 keys and 15 per page, page one shows K30 down to K16. Page two fills the list to
        // 30, ending with K1, and page three adds only K0. A fourth load adds nothing and shows
        // the nothing-more footer.
        storeKeys(31);
        RecordFragment fragment = showRecords();
        await(() -> fragment.adapter.getItemCount() == 15);

        loadMore(fragment, 30);
        assertEquals("K1", fragment.adapter.getItem(29).getCabinetName());
        loadMore(fragment, 31);
        assertEquals("K0", fragment.adapter.getItem(30).getCabinetName());
        loadMore(fragment, 31);
        assertEquals(activity.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing), footerText(fragment));

        // Search starts again from page 1.
        click(activity.findViewById(R.id.search_btn));
        await(() -> fragment.adapter.getItemCount() == 15);
    }

    @Test
    public void refreshAndNewKeyReloadFirstPage() throws Exception {
        storeKeys(16);
        RecordFragment fragment = showRecords();
        await(() -> fragment.adapter.getItemCount() == 15);
        loadMore(fragment, 16);

        assertTrue(fragment.refreshLayout.autoRefresh());
        idle();
        // Refresh drops the second page and reloads page one: 15 rows with the newest key, K15, on
        // top.
        await(() -> fragment.adapter.getItemCount() == 15);
        assertEquals("K15", fragment.adapter.getItem(0).getCabinetName());

        store("New", 99, null, "2024-01-02 10:00:00");
        // New is dated a day after every K key, so it should head the list. The key_add post on
        // key_handle makes the fragment reload. A count still at 15 shows that page one was
        // replaced, not added to.
        LiveEventBus.get("key_handle").post("key_add");
        idle();
        await(() -> "New".equals(fragment.adapter.getItem(0).getCabinetName()));
        assertEquals(15, fragment.adapter.getItemCount());
    }

    @Test
    public void pagingEndsOnWholePagesAndEmptiesWithNoKeys() throws Exception {
        // 15 keys are exactly one page: loading more reports no more data at once.
        storeKeys(15);
        RecordFragment fragment = showRecords();
        await(() -> fragment.adapter.getItemCount() == 15);
        loadMore(fragment, 15);
        assertEquals(activity.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing), footerText(fragment));

        // A count of 0 runs no page query: the shown rows are cleared.
        Disposable work = KeyFactory.getInstance().deleteKeyAll(null);
        await(work::isDisposed);
        // After the delete, a refresh should bring both the adapter data and the laid-out rows to
        // zero.
        assertTrue(fragment.refreshLayout.autoRefresh());
        idle();
        await(() -> fragment.adapter.getItemCount() == 0 && fragment.recordList.getChildCount() == 0);
    }
}
