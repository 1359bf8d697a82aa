// Stand-in for AndroidUtilCode (com.blankj:utilcode). The served 1.30.7 is built on AndroidX and its
// AppUtils.exitApp ends the process with System.exit; this stand-in is neither.
// Starts activities from the application.
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<?> clz) {
        Application app = Utils.getApp();
        Intent intent = new Intent(app, clz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }
}
