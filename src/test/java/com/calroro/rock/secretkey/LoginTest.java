/*
 * Drives LoginActivity from the launcher intent. The tests cover the login check against a fixed
 * account and a password stored in preferences, the remember-password and privacy checkboxes
 * backed by SharedPreferences, the privacy dialog shown when logging in without agreement, and the
 * privacy page loaded from assets. Each test starts from cleared preferences, so defaults apply
 * unless a test writes keys first. Taps go through performClick followed by an idle of the main
 * looper.
 */
package com.calroro.rock.secretkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;


import com.calroro.rock.secret.R;
import com.calroro.rock.secretkey.ui.LoginActivity;
import com.calroro.rock.secretkey.ui.MainActivity;
import com.calroro.rock.secretkey.ui.PrivateActivity;
import com.calroro.rock.secretkey.ui.PrivateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

/** Log-in, the privacy prompt and the privacy page, from the launcher. */
public class LoginTest extends AppTestBase {

    /** Starts the activity that the manifest names as launcher, as AppStart does. */
    private static LoginActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the manifest's launcher entry is
        // what gets started.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LoginActivity activity = (LoginActivity) Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // Runs work posted during startup before the test reads any views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void logIn(LoginActivity activity, String account, String password) {
        ((TextView) activity.findViewById(R.id.account_edit)).setText(account);
        ((TextView) activity.findViewById(R.id.password_edit)).setText(password);
        activity.findViewById(R.id.login_btn).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void logIn() {
        LoginActivity activity = start();
        // Ticking the privacy box first stops the privacy dialog from interrupting the login.
        activity.findViewById(R.id.private_rb).performClick();
        logIn(activity, "Admin", "123456");

        // A successful login stores user_token, starts MainActivity and finishes the login screen.
        assertTrue(prefs().getBoolean("user_token", false));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logInExtras() {
        // Both preferences are written before the activity starts, so the activity sees them
        // during setup.
        prefs().edit().putBoolean("private_policy", true).putBoolean("password_remember", true).commit();
        LoginActivity activity = start();

        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(((CheckBox) activity.findViewById(R.id.private_rb)).isChecked());
        assertTrue(((CheckBox) activity.findViewById(R.id.password_rb)).isChecked());
        TextView password = activity.findViewById(R.id.password_edit);
        // No user_password is stored, so the remembered password shown is the default, the same
        // 123456 that logInRules accepts until a stored password replaces it.
        assertEquals("123456", password.getText().toString());

        // Unticking the box writes false immediately.
        activity.findViewById(R.id.password_rb).performClick();
        assertFalse(prefs().getBoolean("password_remember", true));

        View passwordClear = activity.findViewById(R.id.password_delete_btn);
        View accountClear = activity.findViewById(R.id.user_delete_btn);
        // A clear button shows only while its field has text: the filled password shows one, the
        // empty account does not. Typing into the account shows its button, and clearing the
        // password empties it and hides its button.
        assertEquals(View.VISIBLE, passwordClear.getVisibility());
        assertEquals(View.GONE, accountClear.getVisibility());
        ((TextView) activity.findViewById(R.id.account_edit)).setText("A");
        assertEquals(View.VISIBLE, accountClear.getVisibility());
        passwordClear.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", password.getText().toString());
        assertEquals(View.GONE, passwordClear.getVisibility());
    }

    @Test
    public void privacyPrompt() {
        LoginActivity activity = start();
        // Logging in without agreeing opens PrivateDialog under the tag "df" instead of
        // proceeding.
        logIn(activity, "Admin", "123456");
        PrivateDialog prompt = (PrivateDialog) activity.getSupportFragmentManager().findFragmentByTag("df");
        Dialog dialog = prompt.getDialog();
        assertTrue(dialog.isShowing());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        assertEquals(800, lp.width);
        assertEquals(600, lp.height);
        assertEquals(Gravity.CENTER, lp.gravity);
        assertTrue(shadowOf(dialog).isCancelable());
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());

        TextView text = dialog.findViewById(R.id.private_text);
        assertEquals("请阅读<<隐私政策>>，同意后才能使用服务", text.getText().toString());
        // Tapping the prompt text opens the privacy page.
        text.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PrivateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Cancel closes the prompt without writing private_policy.
        dialog.findViewById(R.id.cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("df"));
        assertFalse(prefs().contains("private_policy"));

        logIn(activity, "Admin", "123456");
        dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("df")).getDialog();
        // Confirm records the agreement and ticks the checkbox but does not log in, so the
        // activity stays open.
        dialog.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(prefs().getBoolean("private_policy", false));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("df"));
        assertTrue(((CheckBox) activity.findViewById(R.id.private_rb)).isChecked());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void privacyPage() throws Exception {
        LoginActivity login = start();
        login.findViewById(R.id.private_btn).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(login).getNextStartedActivity();
        PrivateActivity activity = Robolectric.buildActivity(PrivateActivity.class, intent).setup().get();

        ViewGroup webLayout = activity.findViewById(R.id.web_layout);
        // The WebView is the first child of web_layout's first child.
        WebView web = (WebView) ((ViewGroup) webLayout.getChildAt(0)).getChildAt(0);
        assertEquals("file:///android_asset/privacyPolicy.html", web.getUrl());
        // The page loads from an asset, and the asset must exist and contain HTML.
        try (InputStream in = activity.getAssets().open("privacyPolicy.html")) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<html"));
        }

        activity.findViewById(R.id.back_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logInRules() {
        LoginActivity activity = start();
        activity.findViewById(R.id.private_rb).performClick();
        // An empty account or a password that is blank after trimming gives the empty toast.
        logIn(activity, "", "123456");
        assertEquals("账号或密码为空", ShadowToast.getTextOfLatestToast());
        logIn(activity, "Admin", " ");
        assertEquals("账号或密码为空", ShadowToast.getTextOfLatestToast());
        // The account match is case-sensitive, and the password must match exactly.
        logIn(activity, "admin", "123456");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        logIn(activity, "Admin", "1234567");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        // A stored user_password replaces the default: the old 123456 is refused and 654321 logs
        // in.
        prefs().edit().putString("user_password", "654321").commit();
        logIn(activity, "Admin", "123456");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        logIn(activity, "Admin", "654321");
        assertTrue(activity.isFinishing());
    }
}
