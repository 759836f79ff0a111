/*
 * Forwards a tap on the record screen's start-date field to RecordFragment.onClick, which handles
 * the view passed in.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.RecordFragment;
import com.calroro.rock.secretkey.ui.RecordFragment_ViewBinding;

public class RecordStartDateClickListener extends DebouncingOnClickListener {
    public final RecordFragment fragment;

    public RecordStartDateClickListener(RecordFragment_ViewBinding recordFragment_viewBinding, RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Rapid double taps are reduced to one call by the debouncing base class.
        fragment.onClick(view);
    }

}
