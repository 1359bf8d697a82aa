// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves.
// The share API of the application.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
    private static UMShareAPI singleton;

    public static synchronized UMShareAPI get(Context context) {
        if (singleton == null) {
            singleton = new UMShareAPI();
        }
        return singleton;
    }
}
