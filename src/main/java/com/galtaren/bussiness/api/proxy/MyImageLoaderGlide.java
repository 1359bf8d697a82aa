/*
 * Implements MyImageLoader on top of xUtils' x.image().bind, which puts an image into an ImageView
 * using options that ImageTools builds from defaultImage. Three option builders are used:
 * getNotCircularOptions, getRoundedOptions and getCircularOptions. URL methods hand imageUrl to
 * xUtils as it arrives. File methods first turn a filesystem path into a file URI string. No state
 * is kept between calls, so the methods can be called in any order.
 */
package com.galtaren.bussiness.api.proxy;

import android.widget.ImageView;

import com.galtaren.bussiness.api.myinterface.MyImageLoader;
import com.galtaren.bussiness.util.ImageTools;

import java.io.File;

import org.xutils.x;

public class MyImageLoaderGlide implements MyImageLoader {
    @Override
    public void displayImage(String imageUrl, ImageView imageView, int defaultImage) {

    }

    @Override
    public void displayRoundedImage(String imageUrl, ImageView imageView, int defaultImage) {
        // Makes the same call as displayRoundedCompleteUrl, so both treat imageUrl the same way
        // and neither adds a server prefix.
        x.image().bind(imageView, imageUrl, ImageTools.getRoundedOptions(defaultImage));
    }

    @Override
    public void displayCircleImage(String imageUrl, ImageView imageView, int defaultImage) {
        x.image().bind(imageView, imageUrl, ImageTools.getCircularOptions(defaultImage));
    }

    @Override
    public void displayCompleteUrl(String imageUrl, ImageView imageView, int defaultImage) {
        // imageUrl goes to xUtils unchanged, so it must already be a full address xUtils can load.
        x.image().bind(imageView,imageUrl, ImageTools.getNotCircularOptions(defaultImage));
    }

    @Override
    public void displayRoundedCompleteUrl(String imageUrl, ImageView imageView, int defaultImage) {
        x.image().bind(imageView, imageUrl, ImageTools.getRoundedOptions(defaultImage));
    }

    @Override
    public void displayCircleCompleteUrl(String imageUrl, ImageView imageView, int defaultImage) {
        x.image().bind(imageView, imageUrl, ImageTools.getCircularOptions(defaultImage));
    }

    @Override
    public void displayFileImage(String imageUrl, ImageView imageView, int defaultImage) {
        // File.toURI makes the path absolute, resolving a relative one against the working
        // directory, and percent-encodes it: /sdcard/a b.jpg becomes file:/sdcard/a%20b.jpg.
        x.image().bind(imageView, new File(imageUrl).toURI().toString(), ImageTools.getNotCircularOptions(defaultImage));
    }

    @Override
    public void displayRoundedFileImage(String imageUrl, ImageView imageView, int defaultImage) {
        x.image().bind(imageView,  new File(imageUrl).toURI().toString(), ImageTools.getRoundedOptions(defaultImage));
    }

    @Override
    public void displayCircleFileImage(String imageUrl, ImageView imageView, int defaultImage) {
        x.image().bind(imageView,  new File(imageUrl).toURI().toString(), ImageTools.getCircularOptions(defaultImage));
    }
}
