/*
 * Forwards a tap on the settings screen's exit entry to SettingFragment.onClick, which decides how
 * exiting proceeds.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.SettingFragment;
import com.calroro.rock.secretkey.ui.SettingFragment_ViewBinding;

public class SettingExitClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public SettingExitClickListener(SettingFragment_ViewBinding settingFragment_viewBinding, SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by the debouncing base class, so the handler runs once.
        fragment.onClick(view);
    }

}
