package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.calroro.rock.secretkey.ui.CabinetAddActivity;
import com.calroro.rock.secretkey.ui.CabinetAddActivity_ViewBinding;

/**
 * @see com.calroro.rock.secretkey.ui.CabinetAddActivity_ViewBinding
 */
public class CabinetAddBackClickListener extends DebouncingOnClickListener {
    /**
     * Behaves exactly like CabinetAddConfirmClickListener: debounced clicks go to the same
     * activity onClick handler.
     */
    public final CabinetAddActivity activity;
    public CabinetAddBackClickListener(CabinetAddActivity_ViewBinding binding, CabinetAddActivity activity) {
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
