// Stand-in for AndroidUtilCode (com.blankj:utilcode). The served 1.30.7 is built on AndroidX and its
// AppUtils.exitApp ends the process with System.exit; this stand-in is neither.
// The application and its live activities, as the system's ActivityThread knows them.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Package-private here and has no init method; the library's Utils is public, with
 * Utils.init(Application) and a public getApp().
 */
final class Utils {

    private Utils() {
    }

    static Application getApp() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    static List<Activity> getActivityList() {
        List<Activity> list = new ArrayList<>();
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(activityThread);
            for (Object record : activities.values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null) {
                    list.add(activity);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no activity list", e);
        }
        return list;
    }
}
