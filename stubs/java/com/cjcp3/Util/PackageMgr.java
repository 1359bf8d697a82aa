// Stand-in for the com.cjcp3 library, which no registry serves.
// Learns the app's version for the library's requests, which this stand-in does not make.
package com.cjcp3.Util;

import android.content.Context;

public class PackageMgr {

    public static void init(Context context) {
    }
}
