// Stand-in for AppUpdate (com.qianwen:update-app, package com.vector.update_app), which no registry serves:
// starts the download of a new version.
package com.vector.update_app;

import android.content.Context;

import com.vector.update_app.service.DownloadService;

public class UpdateAppManager {

    public static void download(Context context, UpdateAppBean updateAppBean, DownloadService.DownloadCallback downloadCallback) {
        DownloadService.download(context, updateAppBean, downloadCallback);
    }
}
