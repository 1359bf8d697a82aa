/*
 * Holds one customer's id, names, phone and firstPY in a mutable holder. It is Serializable, so
 * the whole object can be passed wherever Java serialization is used.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;

/**
 * Customer of the staff's shop (shop/user/getList).
 */
public class MyMemberBean implements Serializable {

    /**
     * Reads as 0 when not set.
     */
    private int id;
    private String username;
    private String nickname;
    private String phone;
    /**
     * Stored as given. Nothing here derives it from the names or checks its length.
     */
    private String firstPY;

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
}
