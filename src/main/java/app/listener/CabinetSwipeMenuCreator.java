/*
 * Builds the swipe menu for each cabinet row: a single red "删除" item on the right side, with white
 * text.
 */
package app.listener;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import app.support.AppUtils2;

import com.just.agentweb.R;
import com.calroro.rock.secretkey.ui.CabinetActivity;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * 为 RecyclerView 创建滑动删除菜单(布局)
 */
public class CabinetSwipeMenuCreator implements SwipeMenuCreator {
    public final CabinetActivity activity;

    public CabinetSwipeMenuCreator(CabinetActivity activity) {
        this.activity = activity;
    }

    /**
     * The same menu is built for every viewType, and leftMenu is left empty, so rows can only be
     * swiped open from the right.
     */
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // Taps on this item reach CabinetItemMenuListener, which asks for confirmation before
        // anything is deleted.
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity);
        deleteItem.setText("删除");
        deleteItem.setTextColor(AppUtils2.getColor(R.color.white)); // 文字颜色
        // A fixed width of 160 is set for the item.
        int width = 160;
        // MATCH_PARENT makes the item as tall as the row it sits behind.
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The red background comes from the app's own resources, while the white text color comes
        // from the web library's resources.
        int bgColor = AppUtils2.getColor(com.calroro.rock.secret.R.color.red);
        deleteItem.setBackground(new ColorDrawable(bgColor));
        deleteItem.setWidth(width); // 宽度
        deleteItem.setHeight(height); // 高度
        rightMenu.addMenuItem(deleteItem);
    }

}
