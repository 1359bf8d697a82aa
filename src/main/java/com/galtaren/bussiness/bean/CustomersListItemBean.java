/*
 * Plain holder of one revisit record with no logic: the customer's id, nickname, picture and
 * phone, the note, when it was made and the staff name.
 */
package com.galtaren.bussiness.bean;

/**
 * Revisit record (shop/revisit).
 */
public class CustomersListItemBean {

    /**
     * id and userId are separate ints, and nothing here ties one to the other.
     */
    private int id;
    private int userId;
    private String nickname;
    private String head_img;
    private String phone;
    private String note;
    /**
     * create_time is a String exactly as received; no date parsing or time zone is applied here.
     */
    private String create_time;
    /**
     * The staff name is kept as a String only, with no staff id beside it.
     */
    private String shopUserName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getShopUserName() {
        return shopUserName;
    }

    public void setShopUserName(String shopUserName) {
        this.shopUserName = shopUserName;
    }
}
