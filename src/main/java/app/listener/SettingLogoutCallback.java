/*
 * Carries out logout when the user picks the first option of the settings popup: it clears the
 * login flag, opens the login screen and closes the current activity.
 */
package app.listener;

import android.content.Intent;

import app.common.lib.preferences.AppPreferences;

import com.calroro.rock.secretkey.ui.LoginActivity;
import com.calroro.rock.secretkey.ui.SettingFragment;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class SettingLogoutCallback implements OnSelectListener {

    public final SettingFragment fragment;

    public SettingLogoutCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(int position, String item) {
        if (position == 0) {
            // The flag is written as false before the login screen starts, so the login screen
            // reads the user as logged out.
            AppPreferences.getInstance().preferences.edit().putBoolean("user_token", false).apply();
            Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
            fragment.startActivity(intent, null);
            // Finishing the host activity removes it from the back stack, so Back on the login
            // screen does not return here.
            fragment.getActivity().finish();
        }
    }
}
