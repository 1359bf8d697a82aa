// Stand-in for AndroidUtilCode (com.blankj:utilcode). The served 1.30.7 is built on AndroidX and its
// AppUtils.exitApp ends the process with System.exit; this stand-in is neither.
// Leaves the app by finishing all its activities.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class AppUtils {

    private AppUtils() {
    }

    public static void exitApp() {
        for (Activity activity : Utils.getActivityList()) {
            activity.finish();
        }
    }
}
