/*
 * Shows the current time as HH:mm:ss in the typeface from the "time.ttf" asset. The constructor
 * loads the font, sets the text at once and starts a thread running TypefaceTimerRefreshTask with
 * this view. The inner handler refreshes the text and reposts itself every 1000 ms until stopped
 * is set. Static accessors give outside code the handler and a manual refresh.
 */
package com.rendanex.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import common.core.main.task.TypefaceTimerRefreshTask;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TypefaceTimerView extends TextView {
    public TypefaceTimerTickHandler tickHandler = new TypefaceTimerTickHandler();
    public SimpleDateFormat mFormat = new SimpleDateFormat("HH:mm:ss");

    public TypefaceTimerView(Context context) {
        this(context, null);
    }

    public static TypefaceTimerTickHandler getTickHandler(TypefaceTimerView view) {
        return view.tickHandler;
    }

    public static void refreshTime(TypefaceTimerView view) {
        view.updateTime();
    }

    public TypefaceTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The font is loaded outside the try block, so an error there reaches the caller instead
        // of being logged.
        setTypeface(Typeface.createFromAsset(context.getAssets(),"time.ttf"));
        try {
            updateTime();
            new Thread(new TypefaceTimerRefreshTask(this)).start();
        }catch (Exception ex){
            Log.e("TypefaceTimerView",ex.getMessage());
        }
    }

    /**
     * The handler is created during construction, so it uses that thread's Looper.
     */
    public class TypefaceTimerTickHandler extends Handler{
        public boolean stopped;

        public final void scheduleTick(){
            sendMessageDelayed(obtainMessage(0),1000);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After stopped becomes true, the pending message stops the loop without updating.
            if(!stopped){
                TypefaceTimerView.this.updateTime();
                scheduleTick();
            }
        }
    }

    /**
     * Errors while formatting or setting the text are swallowed, leaving the last shown time.
     */
    public final void updateTime(){
        Date curTime = new Date();
        try {
            setText(mFormat.format(curTime));
        }catch (Exception ex){
        }
    }
}
