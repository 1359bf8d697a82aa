// Stand-in for the com.cjcp3 library, which no registry serves.
// The domain check. It asks its maker's servers, which a stand-in does not reach, so every check
// fails: the listener hears, on the main thread, that all checks failed.
package com.cjcp3.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cjcp3.api.response.UrlData;

public class MjManager {
    private static final int ERROR_NO_SERVICE = -1;
    private static MjManager instance;

    public static synchronized MjManager getInstance() {
        if (instance == null) {
            instance = new MjManager();
        }
        return instance;
    }

    public void getjson(Activity activity, String packageName, final IMjCheckListener listener, boolean showDialog) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUrlCheckFail("", "", ERROR_NO_SERVICE,
                "fail", "no domain check service for " + packageName, true));
    }

    public interface IMjCheckListener {
        void onUrlCheckSuccess(UrlData urlData, String mjOrderStr, String urlOrder);

        void onUrlCheckFail(String mjOrder, String dnsHost, int errorCode, String statusStr,
                            String statusExceptionStr, boolean isAllCheckErr);
    }
}
