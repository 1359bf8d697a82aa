// Stand-in for AndroidUtilCode (com.blankj:utilcode). The served 1.30.7 is built on AndroidX and its
// AppUtils.exitApp ends the process with System.exit; this stand-in is neither.
// Values in the application's "spUtils" SharedPreferences file.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {
    private static SPUtils defaultInstance;
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (defaultInstance == null) {
            defaultInstance = new SPUtils("spUtils");
        }
        return defaultInstance;
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }
}
