/*
 * Supplies xUtils image display options, uploads local image files and saves bitmaps as JPEG.
 * loadImage and loadImages both call upload, which builds one multipart POST, shows the shared
 * loading indicator and parses the fastjson reply in its callback. On success the callback gets
 * either the first server path or the whole array. The caller's order value comes back unchanged
 * with every callback. onFinished reports finishBack and calls DialogUtils.disMissDialog, the
 * partner of the indicator shown before the request.
 */
package com.galtaren.bussiness.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.api.BaseApi;
import com.galtaren.bussiness.api.myinterface.DataCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * xUtils image options, image upload and saving a bitmap to a file.
 */
public class ImageTools {

    /**
     * The three builders share the placeholder, the failure drawable and CENTER_CROP; they differ
     * only in corner shape: radius 10 here, a circle in the next, square corners in the last.
     */
    public static ImageOptions getRoundedOptions(int defaultImage) {
        return new ImageOptions.Builder()
                .setRadius(10)
                .setLoadingDrawableId(defaultImage)
                .setFailureDrawableId(defaultImage)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build();
    }

    public static ImageOptions getCircularOptions(int defaultImage) {
        return new ImageOptions.Builder()
                .setCircular(true)
                .setLoadingDrawableId(defaultImage)
                .setFailureDrawableId(defaultImage)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build();
    }

    public static ImageOptions getNotCircularOptions(int defaultImage) {
        return new ImageOptions.Builder()
                .setLoadingDrawableId(defaultImage)
                .setFailureDrawableId(defaultImage)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .build();
    }

    /**
     * Uploads one local file; dataBack gets the server path as a String.
     */
    public static void loadImage(Activity activity, String localPath, final DataCallBack callBack, final int order) {
        List<String> paths = new ArrayList<>();
        paths.add(localPath);
        // single set to true makes the callback pass the first array element instead of the whole
        // array.
        upload(activity, paths, callBack, order, true);
    }

    /**
     * Uploads the files in one request; dataBack gets the server paths in input order as a List
     * whose toString() is a JSON array.
     */
    public static void loadImages(Activity activity, List<String> localPaths, final DataCallBack callBack, final int order) {
        upload(activity, localPaths, callBack, order, false);
    }

    /**
     * Multipart POST of every file under "file" to BaseApi.Load_IMAGE_URL. The reply is the
     * usual envelope with the server paths as the "data" array.
     */
    private static void upload(final Activity activity, List<String> localPaths, final DataCallBack callBack, final int order, final boolean single) {
        RequestParams params = new RequestParams(BaseApi.Load_IMAGE_URL);
        params.setMultipart(true);
        for (String path : localPaths) {
            // Every file goes under the same field name, so the request carries repeated "file"
            // parts in list order.
            params.addBodyParameter("file", new File(path));
        }
        // Paired with disMissDialog in onFinished.
        DialogUtils.showWithStatus(activity, true);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject json = JSONObject.parseObject(result);
                // getBooleanValue reads a missing "success" as false, so such a reply takes the
                // error branch.
                if (json != null && json.getBooleanValue("success")) {
                    JSONArray data = json.getJSONArray("data");
                    if (single) {
                        callBack.dataBack(data.getString(0), order);
                    } else {
                        callBack.dataBack(data, order);
                    }
                } else {
                    // A null parse result, as for an empty body, uses the fixed message; otherwise
                    // the server's "msg" is passed on and shown.
                    String msg = json == null ? "上传失败" : json.getString("msg");
                    callBack.errorBack(msg, order);
                    MyUtils.mToast(activity, msg);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ex.printStackTrace();
                MyUtils.mToast(activity, "图片上传失败,请稍后再试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error and cancel alike, so finishBack and
                // the dismissal happen once per request.
                callBack.finishBack();
                DialogUtils.disMissDialog();
            }
        });
    }

    /**
     * Writes the bitmap as JPEG to exactly that path; on failure the file is not there.
     */
    public static void savePhotoToSDCard(Bitmap bitmap, String absolutePath) {
        File file = new File(absolutePath);
        File parent = file.getParentFile();
        // Missing parent folders are made first; if that fails, opening the stream throws and is
        // caught below.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean saved = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 100 is the top JPEG quality; compress returns false when it cannot write, which
            // leaves saved false.
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!saved) {
            // Removes the partial or empty file left by a failed open, write or compress.
            file.delete();
        }
    }
}
