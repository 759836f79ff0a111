package app.listener;

import android.content.Intent;

import app.common.lib.preferences.AppPreferences;
import c.g.b.e.c_2;

import com.calroro.rock.secretkey.ui.LoginActivity;
import com.calroro.rock.secretkey.ui.SettingFragment;

public class SettingLogoutCallback implements c_2 {

    public final SettingFragment fragment;

    public SettingLogoutCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position, String item) {
        // Only choice 0 logs out; any other position does nothing.
        if (position == 0) {
            // apply() writes asynchronously, but the in-memory value is false before the login
            // screen starts.
            AppPreferences.getInstance().preferences.edit().putBoolean("user_token", false).apply();
            Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
            fragment.startActivity(intent, null);
            // Finishing the host keeps it off the back stack behind the login screen.
            fragment.getActivity().finish();
        }
    }
}
