/*
 * Holds ten String fields and can travel either by Java serialization or through an Android
 * Parcel. writeToParcel and the Parcel constructor form a pair: they write and read the same
 * fields in the same order. A field added to one must be added to the other at the same position,
 * or every later value shifts into the wrong field.
 */
package com.galtaren.bussiness.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Customer detail (shop/user/detail); passed on both as Parcelable and as Serializable.
 */
public class UserInfoBean implements Serializable, Parcelable {

    private String id;
    private String shopId;
    private String head_img;
    private String nickname;
    private String phone;
    private String money;
    private String vip_time;
    private String totalScore;
    private String lv;
    private String birth;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getVip_time() {
        return vip_time;
    }

    public void setVip_time(String vip_time) {
        this.vip_time = vip_time;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    /**
     * Kept because declaring the Parcel constructor removes the implicit no-argument one, and code
     * that builds an empty instance and fills it with setters needs it.
     */
    public UserInfoBean() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, which holds because only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so unset fields survive the
        // round trip.
        dest.writeString(this.id);
        dest.writeString(this.shopId);
        dest.writeString(this.head_img);
        dest.writeString(this.nickname);
        dest.writeString(this.phone);
        dest.writeString(this.money);
        dest.writeString(this.vip_time);
        dest.writeString(this.totalScore);
        dest.writeString(this.lv);
        dest.writeString(this.birth);
    }

    /**
     * Reads in the order writeToParcel wrote, id first and birth last.
     */
    protected UserInfoBean(Parcel in) {
        this.id = in.readString();
        this.shopId = in.readString();
        this.head_img = in.readString();
        this.nickname = in.readString();
        this.phone = in.readString();
        this.money = in.readString();
        this.vip_time = in.readString();
        this.totalScore = in.readString();
        this.lv = in.readString();
        this.birth = in.readString();
    }

    /**
     * Android looks this up by its exact name, public static final CREATOR, when it rebuilds the
     * object from a Parcel; createFromParcel hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<UserInfoBean> CREATOR = new Parcelable.Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
