/*
 * Forwards a tap on the settings screen's password entry to SettingFragment.onClick, which handles
 * it by view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.SettingFragment;
import com.calroro.rock.secretkey.ui.SettingFragment_ViewBinding;

public class SettingPasswordClickListener extends DebouncingOnClickListener {
    public final SettingFragment fragment;

    public SettingPasswordClickListener(SettingFragment_ViewBinding settingFragment_viewBinding, SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are filtered by the debouncing base class before they reach the
        // fragment.
        fragment.onClick(view);
    }

}
