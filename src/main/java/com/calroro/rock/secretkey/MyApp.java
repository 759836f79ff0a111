/*
 * Keeps users signed in only while the app has been in the background for less than a set time. At
 * start-up it initialises the utility library, clears the stored background timestamp and
 * registers a process-wide lifecycle observer. The observer writes the current time to preferences
 * on each process pause. On resume it compares the elapsed time with the configured minutes. When
 * the limit is passed, every tracked activity except the login screen is finished and
 * LoginActivity is started. Both values share the `AppPreferences` store under the keys
 * "exit_time" and "exit_last_time".
 */
package com.calroro.rock.secretkey;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.base.ActivityStack;

import app.common.lib.preferences.AppPreferences;

import com.blankj.utilcode.util.Utils;
import com.calroro.rock.secretkey.ui.LoginActivity;

import java.util.List;

/**
 * Description:在这里获取应用全局context对象
 */
public class MyApp extends Application {

    @Override
    public void onCreate() {

        super.onCreate();
        initApp();
        //初始化Utils工具类
        Utils.init(this);

        // Storing -1 makes the first resume after a cold start skip the timeout check, because
        // onResume needs lastTime > 0.
        long EXIT_LAST_TIME = -1;
        AppPreferences.getInstance().preferences
                .edit().putLong("exit_last_time", EXIT_LAST_TIME)
                .apply();
        // ProcessLifecycleOwner reports events for the whole process, so pause and resume fire
        // when the app as a whole leaves or returns to the foreground, not for each activity
        // switch.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
    }

    private void initApp() {

        getApplicationContext();
    }

    public class ApplicationObserver implements LifecycleObserver {

        public String tag = ApplicationObserver.class.getName();

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {

            Log.d(tag, "Lifecycle.Event.ON_CREATE");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {

            Log.d(tag, "Lifecycle.Event.ON_START");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {

            Log.d(tag, "Lifecycle.Event.ON_RESUME");

            //验证 app 在后台的时间(分钟)
            int exitMinutes = AppPreferences.getInstance().preferences
                    .getInt("exit_time", 5);
            long EXIT_LAST_TIME = -1;
            long lastTime = AppPreferences.getInstance().preferences
                    .getLong("exit_last_time", EXIT_LAST_TIME);
            // A stored value of 0 or less for "exit_time" turns the check off. With the default of
            // 5 the limit is 300000 ms: a pause at t and a resume at t+301000 forces login again,
            // while a resume at t+299000 does not.
            if (exitMinutes > 0 && lastTime > 0
                    && (System.currentTimeMillis() - lastTime) > exitMinutes * 60 * 1000) {

                /**
                 * 重新登录
                 */
                Log.d(tag, "需要重新登录");
                // The old screens are closed before the login screen opens, so Back cannot return
                // to them.
                finishAllActivities();
                Intent intent = new Intent(Utils.getApp(), LoginActivity.class);
                // The intent is started from the Application rather than from an Activity, so it
                // needs FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This calls the enclosing MyApp's startActivity, since the observer is an inner
                // class.
                startActivity(intent);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {

            Log.d(tag, "Lifecycle.Event.ON_PAUSE");

            /**
             * 记录时间
             */
            long currentTime = System.currentTimeMillis();
            // The next onResume reads this timestamp to measure how long the app was in the
            // background.
            AppPreferences.getInstance().preferences
                    .edit().putLong("exit_last_time", currentTime)
                    .apply();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {

            Log.d(tag, "Lifecycle.Event.ON_STOP");

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {

            Log.d(tag, "Lifecycle.Event.ON_DESTROY");
        }
    }

    /**
     * Skips null entries and any LoginActivity, so the login screen survives the purge. Any
     * exception thrown while iterating is swallowed, and the activities after it stay open.
     */
    public static void finishAllActivities() {

        List<Activity> activityList = ActivityStack.activities;
        try {
            for (Activity activity : activityList) {
                if (activity != null && !(activity instanceof LoginActivity)) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
        }
    }
}
