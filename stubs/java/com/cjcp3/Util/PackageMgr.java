// Stand-in for the com.cjcp3 library, which no registry serves.
// Knows the app's own version.
package com.cjcp3.Util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageMgr {
    private static String versionName;

    public static void init(Context context) {
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = null;
        }
    }
}
