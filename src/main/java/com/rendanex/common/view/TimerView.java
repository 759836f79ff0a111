/*
 * Shows the current date and time as yyyy-MM-dd HH:mm:ss in the default font. The constructor sets
 * the text and starts a thread running TimerRefreshTask with this view. The inner handler updates
 * the text and reposts itself every 1000 ms while its stopped flag is false, and static helpers
 * expose the handler and a manual refresh.
 */
package com.rendanex.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import common.core.main.task.TimerRefreshTask;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimerView extends TextView {
    public TimerTickHandler tickHandler = new TimerTickHandler();
    public SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public TimerView(Context context) {
        this(context, null);
    }

    public static TimerTickHandler getTickHandler(TimerView view) {
        return view.tickHandler;
    }

    public static void refreshTime(TimerView view) {
        view.updateTime();
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            updateTime();
            // If the first update or the thread start throws, the error is logged and construction
            // still finishes.
            new Thread(new TimerRefreshTask(this)).start();
        }catch (Exception ex){
            Log.e("TimerView",ex.getMessage());
        }
    }

    public class TimerTickHandler extends Handler{
        public boolean stopped;

        /**
         * Each handled message queues one more, with what = 0, after 1000 ms.
         */
        public final void scheduleTick(){
            sendMessageDelayed(obtainMessage(0),1000);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once stopped is true, the next delivered message ends the chain without
            // rescheduling.
            if(!stopped){
                TimerView.this.updateTime();
                scheduleTick();
            }
        }
    }

    /**
     * Any formatting or setText exception is ignored, so the old text stays.
     */
    public final void updateTime(){
        Date curTime = new Date();
        try {
            setText(mFormat.format(curTime));
        }catch (Exception ex){
        }
    }
}
