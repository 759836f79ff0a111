/*
 * When run, this task gets the TimerView's tick handler and has it schedule the view's next tick.
 */
package common.core.main.task;

import com.rendanex.common.view.TimerView;

/**
 * 启动 TimerView 的每秒刷新
 */
public class TimerRefreshTask implements Runnable {
    public final TimerView view;

    public TimerRefreshTask(TimerView view) {
        this.view = view;
    }
    @Override
    public void run() {
        TimerView.getTickHandler(view).scheduleTick();
    }
}
