package app.listener;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

import a.s.fa;
import c.j.a.l;
import c.j.a.n;
import c.j.a.o;

import com.just.agentweb.R;
import com.calroro.rock.secretkey.ui.CabinetActivity;

/**
 * 为 RecyclerView 创建滑动删除菜单(布局)
 */
public class CabinetSwipeMenuCreator implements n {
    public final CabinetActivity activity;

    public CabinetSwipeMenuCreator(CabinetActivity activity) {
        this.activity = activity;
    }

    public void a(l leftMenu, l rightMenu, int viewType) {
        // A new item is built on each call, so no menu shares an instance.
        o deleteItem = new o(activity);
        deleteItem.c = "删除";
        // Text colour comes from the agentweb R class, while the background colour comes from the
        // app's own R.
        deleteItem.d = ColorStateList.valueOf(fa.b(R.color.white)); // 文字颜色
        int width = 160;
        int height = -1;
        int bgColor = fa.b(com.calroro.rock.secret.R.color.red);
        deleteItem.a = new ColorDrawable(bgColor);
        deleteItem.h = width; // 宽度
        deleteItem.i = height; // 高度
        // Only the right menu gets an item; the left menu is left as passed in.
        rightMenu.b.add(deleteItem);
    }

}
