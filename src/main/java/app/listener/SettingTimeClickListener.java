/*
 * Forwards a tap on the settings screen's time entry to SettingFragment.onClick, which decides
 * what the tap opens.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.SettingFragment;
import com.calroro.rock.secretkey.ui.SettingFragment_ViewBinding;

public class SettingTimeClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public SettingTimeClickListener(SettingFragment_ViewBinding settingFragment_viewBinding, SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class drops rapid repeat taps, so only one handling occurs.
        fragment.onClick(view);
    }

}
