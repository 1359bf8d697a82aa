/*
 * Holds only an article detail's url, set and read through plain accessors.
 */
package com.galtaren.bussiness.bean;

/**
 * College article detail.
 */
public class CollegeDetail {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
