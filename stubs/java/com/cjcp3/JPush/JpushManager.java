// Stand-in for the com.cjcp3 library, which no registry serves.
// Push needs a JPush account and its service on the device; neither is here, so nothing registers.
package com.cjcp3.JPush;

import android.content.Context;

import com.cjcp3.Util.LogUtil;

public class JpushManager {

    public static void init(Context context) {
        LogUtil.d("JPush: no push service on this device");
    }
}
