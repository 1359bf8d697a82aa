/*
 * Downloads an APK with OkHttp on a background thread into the app's cache folder as update.apk.
 * Back on the main thread it launches the system installer, or shows a toast if the download
 * failed. downloadingUrl is the shared guard: it is set before the thread starts and cleared in
 * the main-thread callback, so a repeat call with the same url in between returns at once. Callers
 * reach it through the single instance from get().
 */
package com.galtaren.bussiness.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an APK and opens the package installer. A url already being downloaded is not
 * started again. From Android N on the file is handed over through the FileProvider
 * "<package>.fileprovider".
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String downloadingUrl;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void installApk(Context context, final String url) {
        // Only an equal url is refused; a null url is ignored.
        if (url == null || url.equals(downloadingUrl)) {
            return;
        }
        downloadingUrl = url;
        // The application context is used, so the thread and callback hold no activity.
        final Context appContext = context.getApplicationContext();
        // getExternalCacheDir returns null when shared storage is unavailable; the internal cache
        // folder is used then.
        File dir = appContext.getExternalCacheDir() != null ? appContext.getExternalCacheDir() : appContext.getCacheDir();
        final File apk = new File(dir, "update.apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = download(url, apk);
                // The result is posted to the main looper, so the guard is cleared and the
                // installer or toast is started on the UI thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        downloadingUrl = null;
                        if (ok) {
                            openInstaller(appContext, apk);
                        } else {
                            MyUtils.mToast(appContext, "下载失败,请稍后再试");
                        }
                    }
                });
            }
        }).start();
    }

    private boolean download(String url, File target) {
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-success status or a missing body counts as a failure and writes no file.
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void openInstaller(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because an application context, not an activity, starts the
        // installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
