/*
 * Forwards a tap on the record screen's control for clearing the end date to
 * RecordFragment.onClick, which handles it by view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.RecordFragment;
import com.calroro.rock.secretkey.ui.RecordFragment_ViewBinding;

public class RecordEndClearClickListener extends DebouncingOnClickListener {
    public final RecordFragment fragment;

    public RecordEndClearClickListener(RecordFragment_ViewBinding recordFragment_viewBinding, RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class ignores rapid repeat taps, so the fragment sees one tap.
        fragment.onClick(view);
    }

}
