/*
 * Loads images into ImageViews with Glide, either as given or cropped to a circle. Both paths take
 * the same steps: isEmpty screens the input, fullUrl resolves the address, and then a Glide
 * request uses the one placeholder for both loading and error. The overloads without a placeholder
 * pass 0.
 */
package com.galtaren.bussiness.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.galtaren.bussiness.api.BaseApi;

/**
 * Glide image loading. Server paths not starting with "http" get BaseApi.IMAGE_URL in front; the
 * placeholder also shows on error and for an empty url (or the text "null").
 */
public class GlideUtils {

    public static void load(Context context, ImageView imageView, String url) {
        load(context, imageView, url, 0);
    }

    public static void load(Context context, ImageView imageView, String url, int placeholder) {
        if (isEmpty(url)) {
            showPlaceholder(imageView, placeholder);
            return;
        }
        Glide.with(context).load(fullUrl(url)).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Circle-cropped image.
     */
    public static void loadCricle(Context context, ImageView imageView, String url) {
        loadCricle(context, imageView, url, 0);
    }

    public static void loadCricle(Context context, final ImageView imageView, String url, int placeholder) {
        if (isEmpty(url)) {
            showPlaceholder(imageView, placeholder);
            return;
        }
        // asBitmap gives the custom target the decoded Bitmap; centerCrop fills the target size
        // before setResource wraps the bitmap in a circular drawable.
        Glide.with(context).load(fullUrl(url)).asBitmap().placeholder(placeholder).error(placeholder).centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // setCircular uses the bitmap's shorter side as the diameter, so a
                        // non-square image loses its edges.
                        RoundedBitmapDrawable circular = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        circular.setCircular(true);
                        imageView.setImageDrawable(circular);
                    }
                });
    }

    private static boolean isEmpty(String url) {
        return TextUtils.isEmpty(url) || "null".equals(url);
    }

    private static String fullUrl(String url) {
        // Any url beginning with "http", so "https" too, is used as it is; "img/a.jpg" becomes
        // BaseApi.IMAGE_URL + "img/a.jpg".
        return url.startsWith("http") ? url : BaseApi.IMAGE_URL + url;
    }

    private static void showPlaceholder(ImageView imageView, int placeholder) {
        // 0 is not a valid resource id, so with no placeholder the view keeps whatever image it
        // already had.
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
    }
}
