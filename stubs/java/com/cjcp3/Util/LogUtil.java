// Stand-in for the com.cjcp3 library, which no registry serves.
// Debug log.
package com.cjcp3.Util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "cjcp3";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
