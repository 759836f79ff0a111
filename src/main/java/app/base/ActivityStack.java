/*
 * Keeps a process-wide list of live activities: push appends any non-null activity, duplicates
 * included, and remove drops its first match.
 */
package app.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    public static List<Activity> activities = new ArrayList<>();

    public static void push(Activity activity) {
        if (activity != null) {
            activities.add(activity);
        }
    }

    public static void remove(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }
}
