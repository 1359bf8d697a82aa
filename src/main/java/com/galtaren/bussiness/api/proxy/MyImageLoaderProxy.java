/*
 * Puts one shared wrapper in front of a MyImageLoader and forwards every display call to it, here
 * a MyImageLoaderX. The three plain methods (displayImage, displayRoundedImage,
 * displayCircleImage) first turn a relative path into a server URL by prefixing BaseApi.IMAGE_URL.
 * The complete-URL and file methods forward their argument untouched. Callers get the wrapper
 * through getInstance and do not deal with the delegate directly.
 */
package com.galtaren.bussiness.api.proxy;

import android.widget.ImageView;

import com.galtaren.bussiness.api.BaseApi;
import com.galtaren.bussiness.api.myinterface.MyImageLoader;

public class MyImageLoaderProxy implements MyImageLoader {
    /**
     * Set on the first getInstance call and reused from then on.
     */
    private static MyImageLoaderProxy imageLoaderProxy = null;
    /**
     * Every call delegates to this loader, so changing this one initializer changes the backend
     * for every caller of the proxy.
     */
    private MyImageLoader imageLoader = new MyImageLoaderX();

    /**
     * The first call creates the instance; later calls return that same object.
     */
    public static MyImageLoaderProxy getInstance() {
        if (imageLoaderProxy == null) {
            imageLoaderProxy = new MyImageLoaderProxy();
        }
        return imageLoaderProxy;
    }

    @Override
    public void displayImage(String imageUrl, ImageView imageView, int defaultImage) {
        // A string starting with "http", which includes "https", counts as already complete.
        // Anything else is appended to BaseApi.IMAGE_URL, so "img/a.jpg" becomes IMAGE_URL +
        // "img/a.jpg". imageUrl must be non-null, because startsWith is called on it.
        if(!imageUrl.startsWith("http")){
            imageUrl=BaseApi.IMAGE_URL+imageUrl;
        }
        imageLoader.displayImage(imageUrl, imageView, defaultImage);
    }

    @Override
    public void displayRoundedImage(String imageUrl, ImageView imageView, int defaultImage) {
        // Same prefix rule as displayImage, applied before the rounded variant is delegated.
        if(!imageUrl.startsWith("http")){
            imageUrl=BaseApi.IMAGE_URL+imageUrl;
        }
        imageLoader.displayRoundedImage(imageUrl, imageView, defaultImage);
    }

    @Override
    public void displayCircleImage(String imageUrl, ImageView imageView, int defaultImage) {
        // Same prefix rule as displayImage, applied before the circle variant is delegated.
        if(!imageUrl.startsWith("http")){
            imageUrl=BaseApi.IMAGE_URL+imageUrl;
        }
        imageLoader.displayCircleImage(imageUrl, imageView, defaultImage);
    }


    @Override
    public void displayCompleteUrl(String imageUrl, ImageView imageView, int defaultImage) {
        // Nothing is prefixed here, so the caller must pass a full URL.
        imageLoader.displayCompleteUrl(imageUrl, imageView, defaultImage);
    }

    @Override
    public void displayRoundedCompleteUrl(String imageUrl, ImageView imageView, int defaultImage) {
        imageLoader.displayRoundedCompleteUrl(imageUrl, imageView, defaultImage);
    }

    @Override
    public void displayCircleCompleteUrl(String imageUrl, ImageView imageView, int defaultImage) {
        imageLoader.displayCircleCompleteUrl(imageUrl, imageView, defaultImage);
    }

    @Override
    public void displayFileImage(String imageUrl, ImageView imageView, int defaultImage) {
        // The path is forwarded unchanged and MyImageLoaderX turns it into a file URI, so it must
        // not get the IMAGE_URL prefix.
        imageLoader.displayFileImage(imageUrl, imageView, defaultImage);
    }

    @Override
    public void displayRoundedFileImage(String imageUrl, ImageView imageView, int defaultImage) {
        imageLoader.displayRoundedFileImage(imageUrl, imageView, defaultImage);
    }

    @Override
    public void displayCircleFileImage(String imageUrl, ImageView imageView, int defaultImage) {
        imageLoader.displayCircleFileImage(imageUrl, imageView, defaultImage);
    }
}
