// Stand-in for Tencent X5 (com.tencent.smtt.sdk). The served tbssdk would download its core from
// its maker's servers; this one has no X5 core, so it reports, as the SDK does when the core is
// missing, that the system WebView is used.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    public static void setDownloadWithoutWifi(boolean enable) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }
}
