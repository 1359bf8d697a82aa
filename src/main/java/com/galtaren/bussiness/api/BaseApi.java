package com.galtaren.bussiness.api;

public class BaseApi {
    // a system property points these at another server (the stand-in backend); the given addresses stay the defaults
    public static String base_url = System.getProperty("bussiness.base_url", "http://203.0.113.10:8080/app_war/");
    public static String IMAGE_URL = System.getProperty("bussiness.image_url", "http://images.example/image/");

    public static final String Load_IMAGE_URL = base_url + "upload/batch_multipart_file";

    public static String getOuterAbsoluteUrl(String url) {
        return base_url + url;
    }
}
