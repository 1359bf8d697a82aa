/*
 * Plain holder of the account's ids, role flag, name, phone, picture and password, read and
 * written only through getters and setters that do no checks.
 */
package com.galtaren.bussiness.bean;

/**
 * Logged-in account from business/user/login; cached whole as JSON in SharedPreferences.
 */
public class Auth {

    private int id;
    /**
     * shop_id and position_id keep their snake-case names, and their accessors follow those names,
     * as in getShop_id.
     */
    private int shop_id;
    private int position_id;
    /**
     * Defaults to false, so an account whose data never set it reads as false through isIsBoss.
     */
    private boolean isBoss;
    private String name;
    private String phone;
    private String img;
    private String password;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    /**
     * Named isIsBoss because the field is already called isBoss and the getter adds the usual is
     * prefix on top.
     */
    public boolean isIsBoss() {
        return isBoss;
    }

    public void setIsBoss(boolean isBoss) {
        this.isBoss = isBoss;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
