// Stand-in for the com.cjcp3 library, which no registry serves.
// The folder of the web pages' cache.
package com.cjcp3.webview;

import android.content.Context;

import java.io.File;

public class WebCacheMgr {
    public static void init(Context context) {
        new File(context.getCacheDir(), "webcache").mkdirs();
    }
}
