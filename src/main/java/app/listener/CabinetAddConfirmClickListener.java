/*
 * Forwards a debounced click to CabinetAddActivity.onClick, which receives the clicked view.
 * ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before it re-enables
 * itself.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.CabinetAddActivity;
import com.calroro.rock.secretkey.ui.CabinetAddActivity_ViewBinding;

/**
 * @see com.calroro.rock.secretkey.ui.CabinetAddActivity_ViewBinding
 */
public class CabinetAddConfirmClickListener extends DebouncingOnClickListener {
    public final CabinetAddActivity activity;
    public CabinetAddConfirmClickListener(CabinetAddActivity_ViewBinding binding, CabinetAddActivity activity) {
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
