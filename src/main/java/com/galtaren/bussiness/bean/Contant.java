package com.galtaren.bussiness.bean;

import java.io.Serializable;

/**
 * Contact row built from MyMemberBean; pinYinName is its section letter.
 */
public class Contant implements Serializable {

    public Contant(String username) {
        this.username = username;
    }

    private int id;
    private String username;
    private String nickname;
    private String phone;
    private String firstPY;
    private String pinYinName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFirstPY() {
        return firstPY;
    }

    public void setFirstPY(String firstPY) {
        this.firstPY = firstPY;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }
}
