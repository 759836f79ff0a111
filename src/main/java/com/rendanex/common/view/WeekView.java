/*
 * Shows the current weekday as a Chinese name such as 星期一. The constructor sets it at once and
 * starts a thread running WeekRefreshTask with this view. The inner handler recomputes the name
 * every 1000 ms while its stopped flag is false, so a change of day appears within about a second.
 * The static helpers expose the handler and a manual refresh, and getWeek can be used without a
 * view.
 */
package com.rendanex.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import common.core.main.task.WeekRefreshTask;

import java.util.Calendar;
import java.util.Date;

public class WeekView extends TextView {
    public WeekTickHandler tickHandler = new WeekTickHandler();

    public WeekView(Context context) {
        this(context, null);
    }

    public static WeekTickHandler getTickHandler(WeekView view) {
        return view.tickHandler;
    }

    public static void refreshWeek(WeekView view) {
        view.updateWeek();
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            updateWeek();
            // A failure here is logged, and the view keeps whatever text was set.
            new Thread(new WeekRefreshTask(this)).start();
        }catch (Exception ex){
            Log.e("WeekView",ex.getMessage());
        }
    }

    public class WeekTickHandler extends Handler{
        public boolean stopped;

        /**
         * Posts one message after 1000 ms; each handled message posts the next.
         */
        public final void scheduleTick(){
            sendMessageDelayed(obtainMessage(0),1000);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Setting stopped ends the chain at the next delivered tick.
            if(!stopped){
                WeekView.this.updateWeek();
                scheduleTick();
            }
        }
    }

    /**
     * Unlike the other clock views, this update has no try block, so an exception from setText
     * propagates to the caller.
     */
    public final void updateWeek(){
        setText(getWeek());
    }

    /**
     * Reads DAY_OF_WEEK from a Calendar in the default time zone and maps it to a name. Calendar
     * counts from SUNDAY = 1 to SATURDAY = 7, so Sunday gives 星期日. The empty string is returned
     * only if no case matches.
     */
    public static String getWeek() {
        String weekStr = "";
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        switch(cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY :
                weekStr = "星期日";
                break;
            case Calendar.MONDAY :
                weekStr = "星期一";
                break;
            case Calendar.TUESDAY :
                weekStr = "星期二";
                break;
            case Calendar.WEDNESDAY :
                weekStr = "星期三";
                break;
            case Calendar.THURSDAY :
                weekStr = "星期四";
                break;
            case Calendar.FRIDAY :
                weekStr = "星期五";
                break;
            case Calendar.SATURDAY :
                weekStr = "星期六";
                break;
        }
        return weekStr;
    }
}
