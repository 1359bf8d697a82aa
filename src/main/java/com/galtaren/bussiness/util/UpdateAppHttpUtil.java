/*
 * Downloads one URL to path/fileName on a new thread with a fresh OkHttpClient, streaming the body
 * to disk in 8 KB chunks. onBefore runs on the calling thread before that thread starts. All later
 * callbacks are posted through a main-looper Handler. A failed status, a missing body, an
 * IOException or an IllegalArgumentException ends in onError. Otherwise, progress posts are
 * followed by one onResponse.
 */
package com.galtaren.bussiness.util;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HttpManager UpdateAppManager downloads the APK with (okhttp). Callbacks arrive on the main
 * thread: onBefore, onProgress(fraction 0..1, total bytes), then onResponse(file) or onError.
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void download(@NonNull final String url, @NonNull final String path, @NonNull final String fileName, @NonNull final FileCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        callback.onBefore();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder().url(url).build();
                // Try-with-resources closes the Response on every path, including the early return
                // after a failed status.
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        postError(handler, callback, "下载失败:" + response.code());
                        return;
                    }
                    // contentLength is -1 when the length is unknown. The total > 0 test below
                    // then suppresses every progress post, and only onResponse follows.
                    final long total = response.body().contentLength();
                    File dir = new File(path);
                    if (!dir.exists()) {
                        // If the folder still does not exist, the FileOutputStream below throws
                        // FileNotFoundException, an IOException, which reaches onError.
                        dir.mkdirs();
                    }
                    final File file = new File(dir, fileName);
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long sum = 0;
                        int lastPercent = -1;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            sum += len;
                            // reported once per whole percent
                            if (total > 0 && (int) (sum * 100 / total) != lastPercent) {
                                lastPercent = (int) (sum * 100 / total);
                                // Copied into a final local so each posted Runnable reports its
                                // own value, not the value at the time it runs.
                                final float progress = sum * 1.0f / total;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(progress, total);
                                    }
                                });
                            }
                        }
                    }
                    // Posted after the stream block has closed the file, so onResponse receives a
                    // fully written file.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(file);
                        }
                    });
                } catch (IOException | IllegalArgumentException e) {
                    // String.valueOf turns a null exception message into "null", so onError never
                    // gets null.
                    postError(handler, callback, String.valueOf(e.getMessage()));
                }
            }
        }).start();
    }

    private static void postError(Handler handler, final FileCallback callback, final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }
}
