/*
 * Shows today's date as yyyy-MM-dd in a font loaded from the "time.ttf" asset. The constructor
 * sets the text at once and starts a background thread running DateRefreshTask with this view. The
 * inner handler redraws the date and posts itself again every 1000 ms until its stopped flag is
 * set. The static accessors let outside code reach the handler and force a refresh.
 */
package com.rendanex.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import common.core.main.task.DateRefreshTask;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateView extends TextView {
    public DateTickHandler tickHandler = new DateTickHandler();
    /**
     * SimpleDateFormat uses the device's default locale and time zone.
     */
    public SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

    public DateView(Context context) {
        this(context, null);
    }

    public static DateTickHandler getTickHandler(DateView view) {
        return view.tickHandler;
    }

    public static void refreshDate(DateView view) {
        view.updateDate();
    }

    public DateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(),"time.ttf"));
        try {
            updateDate();
            // A failure to set the text or start the thread is only logged, so the view can still
            // be built.
            new Thread(new DateRefreshTask(this)).start();
        }catch (Exception ex){
            Log.e("DateView",ex.getMessage());
        }
    }

    /**
     * The handler's no-argument constructor binds it to the Looper of the thread that builds the
     * view, so handleMessage runs there.
     */
    public class DateTickHandler extends Handler{
        public boolean stopped;

        public final void scheduleTick(){
            // Each tick queues exactly one follow-up message. Calling scheduleTick again while a
            // chain is running starts a second chain.
            sendMessageDelayed(obtainMessage(0),1000);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Setting stopped ends the loop: the message already queued still arrives, but it
            // neither updates the text nor reschedules.
            if(!stopped){
                DateView.this.updateDate();
                scheduleTick();
            }
        }
    }

    public final void updateDate(){
        Date curTime = new Date();
        try {
            setText(mFormat.format(curTime));
        }catch (Exception ex){
        }
    }
}
