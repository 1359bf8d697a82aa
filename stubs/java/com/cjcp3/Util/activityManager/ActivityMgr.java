// Stand-in for the com.cjcp3 library, which no registry serves.
// Watches the application's activities for the library; this app reads nothing of what it keeps.
package com.cjcp3.Util.activityManager;

import android.app.Application;

public class ActivityMgr {

    public static void startWatcher(Application application) {
    }
}
