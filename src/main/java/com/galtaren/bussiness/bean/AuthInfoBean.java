/*
 * Plain holder of one staff profile, mostly free-text Strings plus two int codes, filled and read
 * only through getters and setters that do no checks. position_id has the same name and type as in
 * Auth.
 */
package com.galtaren.bussiness.bean;

/**
 * Staff profile from userMe.
 */
public class AuthInfoBean {

    private String img;
    /**
     * sex is an int code whose values are not defined here; when unset it reads as 0.
     */
    private int sex;
    private int position_id;
    private String name;
    private String shopName;
    /**
     * work_year is a String, not a number, so any arithmetic on it first needs parsing and a check
     * for null or non-numeric text.
     */
    private String work_year;
    private String my_speciality;
    private String my_dream;
    /**
     * wx and qq are kept exactly as given; nothing here checks their format.
     */
    private String wx;
    private String qq;
    private String address;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getWork_year() {
        return work_year;
    }

    public void setWork_year(String work_year) {
        this.work_year = work_year;
    }

    public String getMy_speciality() {
        return my_speciality;
    }

    public void setMy_speciality(String my_speciality) {
        this.my_speciality = my_speciality;
    }

    public String getMy_dream() {
        return my_dream;
    }

    public void setMy_dream(String my_dream) {
        this.my_dream = my_dream;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
