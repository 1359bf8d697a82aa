/*
 * Holds a referral count as an int, which is 0 when unset, and totalScore as a String that must be
 * parsed before arithmetic.
 */
package com.galtaren.bussiness.bean;

/**
 * Referral summary from shop/myShared/getMyShared.
 */
public class ShareBean {

    private int num;
    private String totalScore;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
