/*
 * Forwards a tap on the unit-name label of the main screen to MainFragment.onClick, which handles
 * it alongside the fragment's other clicks.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.MainFragment;
import com.calroro.rock.secretkey.ui.MainFragment_ViewBinding;

public class MainUnitNameClickListener extends DebouncingOnClickListener {
    public final MainFragment fragment;

    public MainUnitNameClickListener(MainFragment_ViewBinding mainFragment_viewBinding, MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class keeps quick double taps from reaching the fragment twice.
        fragment.onClick(view);
    }

}
