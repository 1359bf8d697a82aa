// Stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi), which no registry serves.
// Makes the API; it asks the package manager whether the WeChat app is installed.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

public class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        final Context appContext = context.getApplicationContext();
        return () -> {
            try {
                appContext.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        };
    }
}
