/*
 * Passes debounced clicks from a view bound in MainFragment to the fragment's onClick, handing
 * over the clicked view unchanged.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.MainFragment;
import com.calroro.rock.secretkey.ui.MainFragment_ViewBinding;

/**
 * Forwards clicks to MainFragment.onClick; repeat taps before the debounce re-enable are dropped.
 */
public class MainSyncClickListener extends DebouncingOnClickListener {
    public final MainFragment fragment;

    /**
     * The binding argument is not stored; only the fragment is kept for forwarding.
     */
    public MainSyncClickListener(MainFragment_ViewBinding mainFragment_viewBinding, MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class reaches this only when the click passed its debounce check.
        fragment.onClick(view);
    }

}
