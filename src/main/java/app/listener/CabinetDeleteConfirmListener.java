/*
 * Runs the user's answer from the delete popup: the first option deletes the cabinet at the stored
 * list position through the view model, and any other option does nothing.
 */
package app.listener;

import com.calroro.rock.secretkey.ui.CabinetActivity;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CabinetDeleteConfirmListener implements OnSelectListener {

    public final CabinetItemMenuListener parent;
    /**
     * The adapter position of the swiped row, taken when the popup opened; it is used later to
     * look up the cabinet in the activity's list.
     */
    public final int          index;

    public CabinetDeleteConfirmListener(CabinetItemMenuListener parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    /**
     * 删除确认选择 (0 删除 / 1 取消)
     *
     * @param position 选择位置
     * @param item     选择内容
     */
    @Override
    public void onSelect(int position, String item) {
        // Position 0 is "删除" in the item array built by CabinetItemMenuListener, and 1 is "取消".
        if (position == 0) {
            if (CabinetActivity.getCabinets(parent.activity).get(index) != null) {
                // Deletion goes by the cabinet's id, not its index, so the view model removes the
                // right record.
                CabinetActivity.getViewModel(parent.activity).deleteCabinet(CabinetActivity.getCabinets(parent.activity).get(index).getId());
            }
        }
    }
}
