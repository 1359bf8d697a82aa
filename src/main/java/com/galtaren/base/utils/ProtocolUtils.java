package com.galtaren.base.utils;

import android.text.TextUtils;

public class ProtocolUtils {

    /**
     * true for http:// and https:// addresses, in any letter case.
     */
    public static boolean isWeb(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }
}
