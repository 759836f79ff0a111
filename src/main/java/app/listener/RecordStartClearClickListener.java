/*
 * Forwards a tap on the record screen's control for clearing the start date to
 * RecordFragment.onClick, which decides what it does.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.RecordFragment;
import com.calroro.rock.secretkey.ui.RecordFragment_ViewBinding;

public class RecordStartClearClickListener extends DebouncingOnClickListener {
    public final RecordFragment fragment;

    public RecordStartClearClickListener(RecordFragment_ViewBinding recordFragment_viewBinding, RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps are filtered by the debouncing base class before this call.
        fragment.onClick(view);
    }

}
