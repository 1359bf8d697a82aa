/*
 * An AsyncTask in two steps. doInBackground writes the first Bitmap argument as a quality-100 JPEG
 * to a timestamped file and returns it, or null on failure. onPostExecute runs on the main thread,
 * broadcasts a media scan for the file and toasts its folder or a failure.
 */
package com.galtaren.bussiness.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a bitmap (the view's drawing cache) to the pictures folder in the background, lets the
 * gallery know, and toasts the outcome.
 */
public class SaveImageUtils extends AsyncTask<Bitmap, Void, File> {
    private final Context context;
    private final ImageView imageView;

    public SaveImageUtils(Context context, ImageView imageView) {
        // Keeps the application context, not the given one, so the task holds no reference to the
        // caller's context.
        this.context = context.getApplicationContext();
        this.imageView = imageView;
    }

    @Override
    protected File doInBackground(Bitmap... bitmaps) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // When the public folder is missing and cannot be made, the app's own external pictures
        // folder is used instead. That call may return null, which the next check turns into a
        // failure.
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null || bitmaps.length == 0 || bitmaps[0] == null) {
            return null;
        }
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false from compress falls through to return null, just like an IOException.
            if (bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(File file) {
        imageView.setDrawingCacheEnabled(false);
        if (file != null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            MyUtils.mToast(context, "图片已保存至" + file.getParent());
        } else {
            MyUtils.mToast(context, "保存失败");
        }
    }
}
