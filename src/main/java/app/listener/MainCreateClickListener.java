/*
 * Passes a tap on the main screen's create button to MainFragment.onClick, where the fragment
 * decides what the view does.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.MainFragment;
import com.calroro.rock.secretkey.ui.MainFragment_ViewBinding;

public class MainCreateClickListener extends DebouncingOnClickListener {
    public final MainFragment fragment;

    public MainCreateClickListener(MainFragment_ViewBinding mainFragment_viewBinding, MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Repeated quick taps are filtered by the debouncing base class before being forwarded.
        fragment.onClick(view);
    }

}
