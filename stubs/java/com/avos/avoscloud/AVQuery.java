// Stand-in for the LeanCloud SDK (com.avos.avoscloud), which no registry serves. This machine has no
// LeanCloud account or network, so every query fails as it would on a phone that cannot reach it.
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

public class AVQuery<T extends AVObject> {
    private final String className;

    public AVQuery(String className) {
        this.className = className;
    }

    /** Answers on the main thread with the failure to reach the service. */
    public void getInBackground(String objectId, final GetCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.done(null,
                new AVException(AVException.CONNECTION_FAILED, "Connection failed: " + className + "/" + objectId)));
    }
}
