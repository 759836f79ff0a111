/*
 * Forwards a tap on the record screen's end-date field to RecordFragment.onClick, which decides
 * how to respond to that view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.RecordFragment;
import com.calroro.rock.secretkey.ui.RecordFragment_ViewBinding;

public class RecordEndDateClickListener extends DebouncingOnClickListener {
    public final RecordFragment fragment;

    public RecordEndDateClickListener(RecordFragment_ViewBinding recordFragment_viewBinding, RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are filtered by the debouncing base class before being forwarded.
        fragment.onClick(view);
    }

}
