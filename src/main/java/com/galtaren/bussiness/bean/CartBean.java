/*
 * Carries one cart row between Android components as a Parcel. writeToParcel writes the six fields
 * in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The order is the only link between the two sides, so adding or moving a field means
 * changing both methods in step.
 */
package com.galtaren.bussiness.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Cart row (shop/stockCar/myList). check is the client-side selection.
 */
public class CartBean implements Parcelable {

    private int id;
    private String name;
    private String detail_img;
    private double money;
    private int count;
    /**
     * Parcelled along with the rest, so a copy rebuilt from the parcel keeps the selection.
     */
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail_img() {
        return detail_img;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Empty constructor for building a row field by field; the Parcel constructor is the other way
     * to make one.
     */
    public CartBean() {
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.detail_img);
        dest.writeDouble(this.money);
        dest.writeInt(this.count);
        // The boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected CartBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.detail_img = in.readString();
        this.money = in.readDouble();
        this.count = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 written for a checked row.
        this.check = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CartBean> CREATOR = new Parcelable.Creator<CartBean>() {
        @Override
        public CartBean createFromParcel(Parcel source) {
            return new CartBean(source);
        }

        @Override
        public CartBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            return new CartBean[size];
        }
    };
}
