// Stand-in for the com.cjcp3 library, which no registry serves.
// The checked addresses the splash screen found, and the files loaded ahead for the web pages.
package com.cjcp3.Util;

import android.content.Context;

import com.cjcp3.api.response.UrlData;

import java.io.File;

public class BaseConstants {
    public static String mMjOrder;
    public static String mUrlOrder;
    public static UrlData mUrlData;

    public static class PreloadFile {
        /** Makes the folder that preloaded files go to; this app ships none. */
        public static void init(Context context) {
            new File(context.getFilesDir(), "preload").mkdirs();
        }
    }
}
