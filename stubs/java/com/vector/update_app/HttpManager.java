// Stand-in for AppUpdate (com.qianwen:update-app, package com.vector.update_app), which no registry serves:
// the app's own network access, through which the APK is downloaded.
package com.vector.update_app;

import java.io.File;

public interface HttpManager {

    /**
     * Downloads url into the file path/fileName. The callback is to be called on the main thread.
     */
    void download(String url, String path, String fileName, FileCallback callback);

    interface FileCallback {
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
