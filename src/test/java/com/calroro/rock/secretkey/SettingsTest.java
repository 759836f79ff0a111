/*
 * Robolectric tests that log in through LoginActivity and then drive the parts of the app around
 * it: the main screen's three tabs, the settings page, the log-out popup, the password screen, the
 * auto-log-out interval screen, and the re-login forced after a long absence. logIn returns the
 * intent that the log-in screen starts, and other tests hand it to MainActivity so it opens as
 * after a real log-in. Results are checked through the preferences read by prefs(): user_token,
 * user_password, exit_time and exit_last_time. Tests that rely on ProcessLifecycleOwner call
 * processStart first and end with stopped().
 */
package com.calroro.rock.secretkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;


import com.calroro.rock.secret.R;
import com.calroro.rock.secretkey.ui.CabinetActivity;
import com.calroro.rock.secretkey.ui.LoginActivity;
import com.calroro.rock.secretkey.ui.MainActivity;
import com.calroro.rock.secretkey.ui.MainFragment;
import com.calroro.rock.secretkey.ui.PasswordActivity;
import com.calroro.rock.secretkey.ui.RecordFragment;
import com.calroro.rock.secretkey.ui.SettingFragment;
import com.calroro.rock.secretkey.ui.TimeActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Tabs, settings, log-out, password change, the auto-log-out interval and the forced re-login. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels, to see which banner image is shown
public class SettingsTest extends AppTestBase {

    /** Logs in on the log-in screen, which then closes; returns the screen it starts. */
    private static Intent logIn(String password) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // Every log-in here ticks the privacy box first. The user name is Admin, and 123456 is the
        // password the tests treat as the starting one.
        login.get().privateCheck.setChecked(true);
        login.get().userNameEdit.setText("Admin");
        login.get().passwordEdit.setText(password);
        click(login.get().findViewById(R.id.login_btn));
        // Ends the log-in screen's life cycle so no screen stays started, which the process-wide
        // tracking in forcedReLogin counts on.
        login.pause().stop().destroy();
        // Gives null if the click started no activity.
        return shadowOf(login.get()).getNextStartedActivity();
    }

    /** Logs in and opens the main screen on its settings tab. */
    private static ActivityController<MainActivity> settingsTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, logIn("123456")).setup();
        click(main.get().findViewById(R.id.home_3));
        return main;
    }

    private static Intent open(ActivityController<MainActivity> main, int button) {
        click(main.get().findViewById(button));
        return shadowOf(main.get()).getNextStartedActivity();
    }

    private static String shown(MainActivity main) {
        FragmentPagerAdapter pages = (FragmentPagerAdapter) main.viewPager.getAdapter();
        // Only the page's class name is used, e.g. 系统设置 SettingFragment for the third tab.
        return main.headerTv.getText() + " " + pages.getItem(main.viewPager.getCurrentItem()).getClass().getSimpleName();
    }

    /** The colour of the image each banner shows (both images are of one colour). */
    private static String banners(Banner... banners) {
        StringBuilder colours = new StringBuilder();
        for (Banner banner : banners) {
            BitmapDrawable image = (BitmapDrawable) ((ImageView) banner.getChildAt(0)).getDrawable();
            // The top-left pixel as ARGB hex, e.g. ff3f7fbf for the first image. A banner with no
            // drawable gives none.
            colours.append(image == null ? "none" : Integer.toHexString(image.getBitmap().getPixel(0, 0))).append(' ');
        }
        return colours.toString().trim();
    }

    private static String change(PasswordActivity screen, String old, String password, String confirm) {
        screen.oldEdit.setText(old);
        screen.newEdit.setText(password);
        screen.confirmEdit.setText(confirm);
        click(screen.findViewById(R.id.confirm_btn));
        // Returns the latest toast, which may be one left by an earlier call if this click shows
        // none.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Android creates the manifest's providers when the process starts; Robolectric (4.18) does not,
     * so ProcessLifecycleOwner would never hear the activities. Its state outlives the test, so
     * each test using it ends with every screen stopped (see stopped()).
     */
    private static void processStart() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    private static void stopped(ActivityController<?> screen) {
        screen.pause().stop();
        // ProcessLifecycleOwner reports the app stopped only after a 700 ms delay, so 800 ms lets
        // that report fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    /** The whole app goes to the background; the stored pause time is moved minutes back. */
    private static void leave(ActivityController<?> screen, int exitTime, int minutes) {
        screen.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Reads the stored pause time, or -1 if none. For minutes = 6 the value is moved back
        // 360000 ms, as if the app had been away six minutes.
        long paused = prefs().getLong("exit_last_time", -1);
        prefs().edit().putInt("exit_time", exitTime).putLong("exit_last_time", paused - minutes * 60000L).commit();
    }

    @Test
    public void tabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("123456")).setup().get();
        assertEquals("滚动密码 MainFragment", shown(main));
        click(main.findViewById(R.id.home_2));
        assertEquals("生成记录 RecordFragment", shown(main));
        click(main.findViewById(R.id.home_3));
        assertEquals("系统设置 SettingFragment", shown(main));
        click(main.findViewById(R.id.home_1));
        assertEquals("滚动密码 MainFragment", shown(main));

        // a swipe to the left leaves the page
        long t = SystemClock.uptimeMillis();
        // The finger moves from x 300 to 0, which would turn a swipeable pager to page 1. The test
        // expects the pager to stay on page 0.
        main.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int x = 250; x >= 0; x -= 50) {
            main.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        main.viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 0, 100, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(0, main.viewPager.getCurrentItem());

        // each page's banner shows my_banner_1, then my_banner_2
        Banner[] banners = {((MainFragment) main.getSupportFragmentManager().getFragments().get(0)).banner,
                ((RecordFragment) main.getSupportFragmentManager().getFragments().get(1)).banner,
                ((SettingFragment) main.getSupportFragmentManager().getFragments().get(2)).banner};
        // The waits compare one string for all three banners, so they must change together. The
        // 5000 ms idle advances the looper clock for their auto-play.
        await(() -> banners(banners).equals("ff3f7fbf ff3f7fbf ff3f7fbf"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        await(() -> banners(banners).equals("ffe08a2e ffe08a2e ffe08a2e"));
    }

    @Test
    public void settingsAndLogOut() {
        ActivityController<MainActivity> main = settingsTab();
        SettingFragment settings = (SettingFragment) main.get().getSupportFragmentManager().getFragments().get(2);
        assertEquals("v1.0.0", settings.versionName.getText().toString());
        assertEquals(CabinetActivity.class.getName(), open(main, R.id.basic_btn).getComponent().getClassName());

        click(main.get().findViewById(R.id.exit_btn));
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup content holds one view group. Its children 0, 1 and 2 are the question, the
        // log-out button and the cancel button.
        ViewGroup rows = (ViewGroup) ((ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("请确认是否退出", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("退出", ((TextView) rows.getChildAt(1)).getText().toString());
        assertEquals("取消", ((TextView) rows.getChildAt(2)).getText().toString());
        click(rows.getChildAt(2));
        // Cancel closes only the popup: the screen stays open and user_token is still true.
        assertFalse(popup.isShowing());
        assertFalse(main.get().isFinishing());
        assertTrue(prefs().getBoolean("user_token", false));

        click(main.get().findViewById(R.id.exit_btn));
        rows = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        click(rows.getChildAt(1)); // 退出
        // Confirming clears user_token, starts LoginActivity and finishes the main screen.
        assertFalse(prefs().getBoolean("user_token", true));
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.get().isFinishing());
    }

    @Test
    public void changePassword() {
        ActivityController<MainActivity> main = settingsTab();
        PasswordActivity screen = Robolectric.buildActivity(PasswordActivity.class, open(main, R.id.password_btn)).setup().get();
        assertEquals("密码修改成功", change(screen, "123456", "abcdef", "abcdef"));
        // A successful change clears user_token and closes the screen. The new password then leads
        // to the main screen on log-in.
        assertFalse(prefs().getBoolean("user_token", true));
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), logIn("abcdef").getComponent().getClassName());
    }

    @Test
    public void passwordRules() {
        // Built without a log-in or a stored change, so 123456 is still the old password.
        PasswordActivity screen = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        // These calls show the order of the checks. An empty confirmation is reported even with a
        // wrong old password. A wrong old password is reported before a short new one, and a short
        // one before a mismatch.
        assertEquals("密码不能为空", change(screen, "654321", "abc", ""));
        assertEquals("旧密码不正确", change(screen, "654321", "abc", "x"));
        assertEquals("密码长度太短", change(screen, "123456", "abc", "x"));
        assertEquals("新密码输入不一致", change(screen, "123456", "abcdef", "abcdeg"));
        // Writing user_password directly shows that the old-password check reads the stored value:
        // 123456 is now refused and abcdef stays stored.
        prefs().edit().putString("user_password", "abcdef").commit();
        assertEquals("旧密码不正确", change(screen, "123456", "ghijkl", "ghijkl"));
        assertEquals("abcdef", prefs().getString("user_password", null));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void autoLogOutInterval() {
        ActivityController<MainActivity> main = settingsTab();
        Intent time = open(main, R.id.time_btn);
        TimeActivity screen = Robolectric.buildActivity(TimeActivity.class, time).setup().get();
        SpinnerAdapter rows = screen.timeSp.getAdapter();
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < rows.getCount(); i++) {
            // getDropDownView builds each row's view, so the labels are read without opening the
            // spinner.
            labels.append(((TextView) rows.getDropDownView(i, null, screen.timeSp)).getText()).append(' ');
        }
        assertEquals("无 5分钟 10分钟 15分钟 30分钟 60分钟 ", labels.toString());
        // With nothing chosen yet, 5分钟 is expected as the selection.
        assertEquals("5分钟", ((TextView) screen.timeSp.getSelectedView()).getText().toString());
        // Row 4 is 30分钟 and is stored as exit_time 30. Row 0, 无, is stored as 0.
        screen.timeSp.setSelection(4);
        click(screen.findViewById(R.id.confirm_btn));
        assertEquals(30, prefs().getInt("exit_time", -1));
        assertTrue(screen.isFinishing());

        // The same intent reopens the screen, which now shows the stored choice.
        screen = Robolectric.buildActivity(TimeActivity.class, time).setup().get();
        assertEquals("30分钟", ((TextView) screen.timeSp.getSelectedView()).getText().toString());
        screen.timeSp.setSelection(0);
        click(screen.findViewById(R.id.confirm_btn));
        assertEquals(0, prefs().getInt("exit_time", -1));
    }

    @Test
    public void forcedReLogin() {
        processStart();
        ActivityController<MainActivity> main = settingsTab();
        Intent open = open(main, R.id.password_btn);
        // The main screen pauses before the password screen starts and stops after it resumes, as
        // on Android. This way the process never counts as stopped between the two.
        main.pause();
        ActivityController<PasswordActivity> password = Robolectric.buildActivity(PasswordActivity.class, open).setup();
        main.stop();

        // With an interval of 5 minutes and a pause 6 minutes ago, returning must force a new
        // log-in.
        leave(password, 5, 6);
        password.stop().start().resume();
        assertTrue(main.get().isFinishing());
        assertTrue(password.get().isFinishing());
        // The log-in intent is read from the application's record of started activities.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // back late to the log-in screen: it stays open
        password.pause();
        ActivityController<LoginActivity> again = Robolectric.buildActivity(LoginActivity.class, login).setup();
        password.stop().destroy();
        // The same six minutes away against a 5-minute interval do not close the log-in screen
        // itself.
        leave(again, 5, 6);
        again.stop().start().resume();
        assertFalse(again.get().isFinishing());
        // Leaves every screen stopped, so the process-wide state is at rest for the next test.
        stopped(again);
    }

    @Test
    public void reLoginBranches() {
        processStart();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // With exit_time 0, even sixty minutes away keep the screen open.
        leave(main, 0, 60); // 无: never
        main.resume();
        leave(main, 10, 9); // within the interval
        main.resume();
        assertFalse(main.get().isFinishing());

        // closing the main screen clears the pause time: no pause stored
        leave(main, 10, 11);
        // Destroying the screen is expected to clear the 11-minute-old pause. The new main screen
        // therefore neither finishes nor starts a log-in.
        main.stop().destroy();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(main.get().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        leave(main, 10, 11); // past the interval
        // Now 11 minutes away against a 10-minute interval count, so resuming finishes the main
        // screen.
        main.resume();
        assertTrue(main.get().isFinishing());
        stopped(main);
    }
}
