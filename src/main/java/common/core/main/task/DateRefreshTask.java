/*
 * A Runnable that, when run, asks the DateView's tick handler to schedule the next tick.
 */
package common.core.main.task;

import com.rendanex.common.view.DateView;

/**
 * 启动 DateView 的每秒刷新
 */
public class DateRefreshTask implements Runnable {
    public final DateView view;

    public DateRefreshTask(DateView view) {
        this.view = view;
    }
    @Override
    public void run() {
        DateView.getTickHandler(view).scheduleTick();
    }
}
