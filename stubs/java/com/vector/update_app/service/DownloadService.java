// Stand-in for AppUpdate (com.qianwen:update-app, package com.vector.update_app), which no registry serves:
// downloads the APK through the bean's HttpManager, reports to the callback and installs the file.
// The library does this in a Service; here it runs in the app's process without one.
package com.vector.update_app.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;

import java.io.File;

public class DownloadService {

    public static void download(final Context context, UpdateAppBean updateApp, final DownloadCallback callback) {
        String apkUrl = updateApp.getApkFileUrl();
        if (TextUtils.isEmpty(apkUrl)) {
            callback.onError("新版本下载路径错误");
            return;
        }
        String appName = apkUrl.substring(apkUrl.lastIndexOf("/") + 1);
        if (!appName.endsWith(".apk")) {
            appName = "temp.apk";
        }
        String target = updateApp.getTargetPath();
        new File(target).mkdirs();
        updateApp.getHttpManager().download(apkUrl, target, appName, new HttpManager.FileCallback() {
            private int oldRate = -1;

            @Override
            public void onBefore() {
                callback.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                int rate = Math.round(progress * 100);
                if (rate != oldRate) {
                    oldRate = rate;
                    callback.setMax(total);
                    callback.onProgress(progress, total);
                }
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onResponse(File file) {
                if (callback.onFinish(file) && !callback.onInstallAppAndAppOnForeground(file)) {
                    installApp(context, file);
                }
            }
        });
    }

    private static void installApp(Context context, File appFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The installer always gets a plain file URI here; from Android 7 on, the library passes a
        // FileProvider content URI and grants the installer read permission.
        intent.setDataAndType(Uri.fromFile(appFile), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        void setMax(long totalSize);

        boolean onFinish(File file);

        void onError(String msg);

        boolean onInstallAppAndAppOnForeground(File file);
    }
}
