/*
 * Hands each rounded-image request to the singleton MyImageLoaderProxy. The overloads without a
 * placeholder pass 0, and the local-path variant calls displayRoundedFileImage rather than
 * displayRoundedImage.
 */
package com.galtaren.bussiness.util;

import android.widget.ImageView;

import com.galtaren.bussiness.api.proxy.MyImageLoaderProxy;

/**
 * Rounded images through MyImageLoaderProxy: server names (prefixed there) or local files.
 */
public class ImageUtils {

    /**
     * Same as the three-argument form with placeholder 0.
     */
    public static void displayRoundedImage(String name, ImageView imageView) {
        displayRoundedImage(name, imageView, 0);
    }

    public static void displayRoundedImage(String name, ImageView imageView, int placeholder) {
        MyImageLoaderProxy.getInstance().displayRoundedImage(name, imageView, placeholder);
    }

    public static void displayRoundedImagePhoto(String localPath, ImageView imageView) {
        MyImageLoaderProxy.getInstance().displayRoundedFileImage(localPath, imageView, 0);
    }
}
