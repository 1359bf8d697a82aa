/*
 * Pairs a time string with its context text; neither is parsed or checked here, and both read null
 * until set.
 */
package com.galtaren.bussiness.bean;

/**
 * One logistics trace line.
 */
public class Traces {

    private String time;
    private String context;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
