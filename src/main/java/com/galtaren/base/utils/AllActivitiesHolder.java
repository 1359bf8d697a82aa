package com.galtaren.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every live activity, so all of them can be closed at once (logout).
 */
public class AllActivitiesHolder {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addAct(Activity activity) {
        activities.add(activity);
    }

    public static void removeAct(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAllAct() {
        // A copy, because finish leads to onDestroy, which calls removeAct.
        List<Activity> copy = new ArrayList<>(activities);
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
