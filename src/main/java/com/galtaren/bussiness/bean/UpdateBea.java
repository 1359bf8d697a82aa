/*
 * Holds a version number, a download url, text and a force flag, which read as 0, null, null and
 * false until set.
 */
package com.galtaren.bussiness.bean;

/**
 * Version check from shop/user/getDetail. The dialog shows only when code is above the app's.
 */
public class UpdateBea {

    /**
     * An int, so the comparison is numeric: 10 counts as above 9, where comparing the strings "10"
     * and "9" would not.
     */
    private int code;
    private String url;
    private String content;
    private boolean isForce;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getIsForce() {
        return isForce;
    }

    public void setIsForce(boolean isForce) {
        this.isForce = isForce;
    }
}
