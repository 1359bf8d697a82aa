// Stand-in for the com.cjcp3 library, which no registry serves.
// Crash reports need a Bugly account; there is none here, so crashes are not reported.
package com.cjcp3.Util;

import android.content.Context;

public class BuglyMgr {

    public static void buglyInit(Context context) {
        LogUtil.d("Bugly: no account, crash reports off");
    }
}
