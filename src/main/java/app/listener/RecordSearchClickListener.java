/*
 * Forwards a tap on the record screen's search button to RecordFragment.onClick, which handles the
 * search with the fragment's other clicks.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.RecordFragment;
import com.calroro.rock.secretkey.ui.RecordFragment_ViewBinding;

public class RecordSearchClickListener extends DebouncingOnClickListener {
    public final RecordFragment fragment;

    public RecordSearchClickListener(RecordFragment_ViewBinding recordFragment_viewBinding, RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class drops quick repeat taps, so one search runs per burst.
        fragment.onClick(view);
    }

}
