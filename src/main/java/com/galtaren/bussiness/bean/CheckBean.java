/*
 * Plain holder of three Strings with no logic of its own.
 */
package com.galtaren.bussiness.bean;

/**
 * Remote launch switch: vs "4" opens url, "5" downloads down.
 */
public class CheckBean {

    /**
     * vs is a String, so callers must compare it against text like "4", not against the number 4.
     */
    private String vs;
    private String url;
    private String down;

    public String getVs() {
        return vs;
    }

    public void setVs(String vs) {
        this.vs = vs;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDown() {
        return down;
    }

    public void setDown(String down) {
        this.down = down;
    }
}
