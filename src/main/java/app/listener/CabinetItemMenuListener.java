/*
 * Reacts to the swipe menu's delete button by asking for confirmation in a bottom list popup,
 * whose answer goes to CabinetDeleteConfirmListener along with the row's position.
 */
package app.listener;

import com.calroro.rock.secretkey.ui.CabinetActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

/**
 * 删除按钮点击事件
 */
public class CabinetItemMenuListener implements OnItemMenuClickListener {
    public final CabinetActivity activity;

    public CabinetItemMenuListener(CabinetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // The swipe menu is closed first, so the row slides back before the popup covers it.
        menuBridge.closeMenu();
        PopupInfo popupInfo = new PopupInfo();
        String[] items = {"删除", "取消"};
        CabinetDeleteConfirmListener confirmListener = new CabinetDeleteConfirmListener(this, adapterPosition);
        // setCheckedPosition(-1) leaves neither choice marked as selected when the popup opens.
        BasePopupView popupView = new BottomListPopupView(activity, 0, 0).setStringData("请确认是否删除", items, null)
                .setCheckedPosition(-1).setOnSelectListener(confirmListener);
        // The popup view is built directly rather than through a builder, so it is given a fresh
        // PopupInfo before show().
        popupView.popupInfo = popupInfo;
        popupView.show();
    }
}
