/*
 * A Runnable holding one TypefaceTimerView; each run asks that view's tick handler to schedule its
 * next tick.
 */
package common.core.main.task;

import com.rendanex.common.view.TypefaceTimerView;

/**
 * 启动 TypefaceTimerView 的每秒刷新
 */
public class TypefaceTimerRefreshTask implements Runnable {
    public final TypefaceTimerView view;

    public TypefaceTimerRefreshTask(TypefaceTimerView view) {
        this.view = view;
    }
    @Override
    public void run() {
        TypefaceTimerView.getTickHandler(view).scheduleTick();
    }
}
