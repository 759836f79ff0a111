package app.listener;

import c.g.b.c.e_2;

import com.calroro.rock.secretkey.ui.CabinetActivity;
import com.lxj.xpopup.core.BasePopupView;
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
        menuBridge.closeMenu();
        CabinetActivity cabinetActivity = this.activity;
        c.g.b.b.x popupInfo = new c.g.b.b.x();
        // Order matters: the confirm listener treats position 0 as delete and 1 as cancel.
        String[] items = {"删除", "取消"};
        // The adapter position is fixed now and only used later, when the user confirms.
        CabinetDeleteConfirmListener confirmListener = new CabinetDeleteConfirmListener(this, adapterPosition);
        e_2 popupPosition = e_2.Bottom;
        BasePopupView popupView = new BottomListPopupView(cabinetActivity, 0, 0).a("请确认是否删除", items, null)
                .a(-1).a(confirmListener);
        popupView.a = popupInfo;
        popupView.s();
    }
}
