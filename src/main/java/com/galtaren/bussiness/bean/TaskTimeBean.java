package com.galtaren.bussiness.bean;

/**
 * One of the next three months; money and timeStr are filled in and posted back.
 */
public class TaskTimeBean {

    private String month;
    private double money;
    private String timeStr;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
