/*
 * Opens the cabinet add screen to edit the tapped cabinet by passing that cabinet in the launching
 * Intent.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.yanzhenjie.recyclerview.OnItemClickListener;

import com.calroro.rock.secretkey.ui.CabinetActivity;
import com.calroro.rock.secretkey.ui.CabinetAddActivity;


public class CabinetEditClickListener implements OnItemClickListener {
    public final CabinetActivity activity;

    public CabinetEditClickListener(CabinetActivity activity) {
        this.activity = activity;
    }

    /**
     * 编辑柜体
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, CabinetAddActivity.class);
        // The row position selects the cabinet from the activity's current list, and
        // CabinetAddActivity reads it back under the "MY_CABINET" key to prefill its form.
        intent.putExtra("MY_CABINET", CabinetActivity.getCabinets(activity).get(position));
        activity.startActivity(intent);
    }
}
