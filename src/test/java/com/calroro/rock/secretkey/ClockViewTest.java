/*
 * Checks four clock text views from a shared view library. On construction each shows the current
 * date, date-time, time or weekday. The date and clock views, plus TypefaceTextView, use the
 * time.ttf font. Once each view's tick handler has a message queued, advancing the main looper by
 * exactly one second redraws all four, and again the next second.
 */
package com.calroro.rock.secretkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.rendanex.common.view.DateView;
import com.rendanex.common.view.TimerView;
import com.rendanex.common.view.TypefaceTextView;
import com.rendanex.common.view.TypefaceTimerView;
import com.rendanex.common.view.WeekView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

public class ClockViewTest extends AppTestBase {

    @Test
    public void clockViewsShowNowInTheTimeFontAndTickEverySecond() {
        Context context = RuntimeEnvironment.getApplication();
        DateView date = new DateView(context);
        TimerView timer = new TimerView(context);
        TypefaceTimerView clock = new TypefaceTimerView(context);
        WeekView week = new WeekView(context);
        TextView[] views = {date, timer, clock, week};
        // The handlers are collected so the test can see when each view's periodic tick has been
        // queued.
        Handler[] ticks = {date.tickHandler, timer.tickHandler, clock.tickHandler, week.tickHandler};

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, date.getText().toString());
        assertTrue(timer.getText().toString().matches(today + " \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(clock.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the seven-character
        // string. For example, Monday is 2, which gives index 1, the second character.
        assertEquals("星期" + "日一二三四五六".charAt(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1),
                week.getText().toString());
        // TypefaceTextView is included only for its font; it has no tick to check.
        for (TextView view : new TextView[] {date, clock, new TypefaceTextView(context)}) {
            assertEquals("time.ttf", shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
        }

        // The refresh tasks start each view's tick from their own thread.
        await(() -> ticks[0].hasMessages(0) && ticks[1].hasMessages(0) && ticks[2].hasMessages(0) && ticks[3].hasMessages(0));
        // Two rounds show that the tick reschedules itself. The text is cleared, and 999 ms later
        // the date is still blank. One more millisecond refreshes it, so the period is exactly
        // 1000 ms.
        for (int second = 0; second < 2; second++) {
            for (TextView view : views) view.setText("");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
            assertEquals("", date.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(today, date.getText().toString());
            assertTrue(timer.getText().toString().startsWith(today));
            assertTrue(clock.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
            assertTrue(week.getText().toString().startsWith("星期"));
        }
    }
}
