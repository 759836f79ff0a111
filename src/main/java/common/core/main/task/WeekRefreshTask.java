/*
 * When run, tells the WeekView's tick handler to schedule its next tick.
 */
package common.core.main.task;

import com.rendanex.common.view.WeekView;

/**
 * 启动 WeekView 的每秒刷新
 */
public class WeekRefreshTask implements Runnable {
    public final WeekView view;

    public WeekRefreshTask(WeekView view) {
        this.view = view;
    }
    @Override
    public void run() {
        WeekView.getTickHandler(view).scheduleTick();
    }
}
