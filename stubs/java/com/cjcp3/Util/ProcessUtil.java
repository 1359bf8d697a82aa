// Stand-in for the com.cjcp3 library, which no registry serves.
// Processes of the device.
package com.cjcp3.Util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class ProcessUtil {

    /** Needs the KILL_BACKGROUND_PROCESSES permission. */
    public static void killAllBackgroundProcesses(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE && info.pkgList != null) {
                for (String pkg : info.pkgList) {
                    if (!pkg.equals(context.getPackageName())) {
                        am.killBackgroundProcesses(pkg);
                    }
                }
            }
        }
    }

    /** The name of this process; the application's process name when the system lists none. */
    public static String getCurrentProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid() && info.processName != null) {
                    return info.processName;
                }
            }
        }
        return context.getApplicationInfo().processName;
    }
}
