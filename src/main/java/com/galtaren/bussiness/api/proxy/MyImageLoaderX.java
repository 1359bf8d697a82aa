/*
 * Implements MyImageLoader with xUtils' x.image().bind, pairing each of three shapes with an
 * ImageTools option set built from defaultImage. The plain and complete-URL variants both pass
 * imageUrl unchanged, so displayImage behaves exactly like displayCompleteUrl, and the same holds
 * for the rounded and circle pairs. URL completion happens in the caller, as MyImageLoaderProxy
 * does. File variants convert a local path to a file: URI string before binding.
 */
package com.galtaren.bussiness.api.proxy;

import android.widget.ImageView;

import com.galtaren.bussiness.api.myinterface.MyImageLoader;
import com.galtaren.bussiness.util.ImageTools;

import java.io.File;

import org.xutils.x;

public class MyImageLoaderX implements MyImageLoader {

    @Override
    public void displayImage(String imageUrl, ImageView imageView, int defaultImage) {
        // Expects a complete URL. MyImageLoaderProxy adds BaseApi.IMAGE_URL to relative paths
        // before calling this method.
        x.image().bind(imageView, imageUrl, ImageTools.getNotCircularOptions(defaultImage));
    }

    @Override
    public void displayRoundedImage(String imageUrl, ImageView imageView, int defaultImage) {
        x.image().bind(imageView, imageUrl, ImageTools.getRoundedOptions(defaultImage));
    }

    @Override
    public void displayCircleImage(String imageUrl, ImageView imageView, int defaultImage) {
        x.image().bind(imageView, imageUrl, ImageTools.getCircularOptions(defaultImage));
    }

    @Override
    public void displayCompleteUrl(String imageUrl, ImageView imageView, int defaultImage) {
        x.image().bind(imageView, imageUrl, ImageTools.getNotCircularOptions(defaultImage));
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
        // new File(path).toURI() resolves a relative path against the working directory and
        // percent-encodes characters such as spaces, so xUtils receives a well-formed file: URI
        // instead of a raw path.
        x.image().bind(imageView,  new File(imageUrl).toURI().toString(), ImageTools.getNotCircularOptions(defaultImage));
    }

    @Override
    public void displayRoundedFileImage(String imageUrl, ImageView imageView, int defaultImage) {
        x.image().bind(imageView,  new File(imageUrl).toURI().toString(), ImageTools.getRoundedOptions(defaultImage));
    }

    @Override
    public void displayCircleFileImage(String imageUrl, ImageView imageView, int defaultImage) {
        x.image().bind(imageView, new File(imageUrl).toURI().toString(), ImageTools.getCircularOptions(defaultImage));
    }
}
