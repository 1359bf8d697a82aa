package com.galtaren.bussiness.bean;

/**
 * Courier company guessed by kuaidi100 for a tracking number.
 */
public class CommCodeBean {

    private String comCode;

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }
}
