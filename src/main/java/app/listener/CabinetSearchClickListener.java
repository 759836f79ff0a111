/*
 * Sends debounced clicks to CabinetActivity.onClick along with the view, and the activity decides
 * what to do. The ButterKnife base class drops repeat clicks until it re-enables itself on the
 * main thread.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.CabinetActivity;
import com.calroro.rock.secretkey.ui.CabinetActivity_ViewBinding;

/**
 * @see com.calroro.rock.secretkey.ui.CabinetActivity_ViewBinding
 */
public class CabinetSearchClickListener extends DebouncingOnClickListener {
    public final CabinetActivity activity;
    public CabinetSearchClickListener(CabinetActivity_ViewBinding binding, CabinetActivity activity) {
        this.activity = activity;
    }
    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
