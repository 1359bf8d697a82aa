package com.galtaren.bussiness.api.myinterface;

import android.widget.ImageView;

public interface MyImageLoader {
    /**
     * 使用图片的名称为图片地址，加载网络图片并显示到ImageView中
     *
     * @param name 图片名称
     */
    void displayImage(String name, ImageView imageView, int placeHolder);

    /**
     * 直接使用完整的图片地址进行加载
     *
     * @param path 图片的完整路径
     * @param placeHolder
     */
    void displayCompleteUrl(String path, ImageView imageView, int placeHolder);

    /**
     * 加载文件图片（这个文件图片可以使用链接，也可以使用文件直接连接到相应的文件上面，例如：http://，file://）
     *
     * @param fileUrl     文件路径
     * @param imageView   ImageView
     * @param placeHolder
     */
    void displayFileImage(String fileUrl, ImageView imageView, int placeHolder);

    /**
     * 使用图片的名称为图片地址，加载网络圆形图片并显示到ImageView中
     *
     * @param name 图片名称
     */
    void displayCircleImage(String name, ImageView imageView, int placeHolder);

    /**
     * 直接使用完整的图片地址进行加载成圆形图片
     *
     * @param path 图片的完整路径
     * @param placeHolder
     */
    void displayCircleCompleteUrl(String path, ImageView imageView, int placeHolder);

    /**
     * 加载文件成圆形图片（这个文件图片可以使用链接，也可以使用文件直接连接到相应的文件上面，例如：http://，file://）
     *
     * @param fileUrl     文件路径
     * @param imageView   ImageView
     * @param placeHolder
     */
    void displayCircleFileImage(String fileUrl, ImageView imageView, int placeHolder);

    /**
     * 使用图片的名称为图片地址，加载网络圆角图片并显示到ImageView中
     *
     * @param name 图片名称
     */
    void displayRoundedImage(String name, ImageView imageView, int placeHolder);

    /**
     * 直接使用完整的图片地址进行加载成圆角图片
     *
     * @param path 图片的完整路径
     * @param placeHolder
     */
    void displayRoundedCompleteUrl(String path, ImageView imageView, int placeHolder);

    /**
     * 加载文件成圆角图片（这个文件图片可以使用链接，也可以使用文件直接连接到相应的文件上面，例如：http://，file://）
     *
     * @param fileUrl     文件路径
     * @param imageView   ImageView
     * @param placeHolder
     */
    void displayRoundedFileImage(String fileUrl, ImageView imageView, int placeHolder);
}
