/*
 * Holds one reward entry's nickname, creation time and signed money.
 */
package com.galtaren.bussiness.bean;

/**
 * Reward entry; a negative money is a withdrawal.
 */
public class RewardBean {

    private String nickname;
    private String create_time;
    /**
     * The sign carries meaning, so display code must not take an absolute value blindly. For
     * example, -50.0 and 50.0 are different entries.
     */
    private double money;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
