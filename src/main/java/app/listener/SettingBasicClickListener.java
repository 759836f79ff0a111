/*
 * Forwards a tap on the settings screen's basic-info entry to SettingFragment.onClick, which
 * handles the screen's clicks by view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.SettingFragment;
import com.calroro.rock.secretkey.ui.SettingFragment_ViewBinding;

public class SettingBasicClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public SettingBasicClickListener(SettingFragment_ViewBinding settingFragment_viewBinding, SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class filters quick repeat taps before forwarding them.
        fragment.onClick(view);
    }

}
