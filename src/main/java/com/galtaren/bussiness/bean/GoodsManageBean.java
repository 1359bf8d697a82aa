/*
 * Shop stock item that can travel between Android components as a Parcel. writeToParcel writes id,
 * name, imgs, price, inventory and shangPingNumber in that order. The Parcel constructor, reached
 * through CREATOR, reads those six back in the same order, so the two methods must change
 * together. money and create_time are set and read through their accessors.
 */
package com.galtaren.bussiness.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Shop stock product. shangPingNumber is the quantity picked on the client. A consumption record
 * also carries what was paid (money) and when (create_time).
 */
public class GoodsManageBean implements Parcelable {

    private int id;
    private String name;
    private String imgs;
    private double price;
    /**
     * inventory and shangPingNumber are separate ints; nothing here keeps the picked quantity
     * within the stock.
     */
    private int inventory;
    private int shangPingNumber;
    /**
     * money is a separate double from price, so a record's paid amount can differ from the unit
     * price.
     */
    private double money;
    private String create_time;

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

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getShangPingNumber() {
        return shangPingNumber;
    }

    public void setShangPingNumber(int shangPingNumber) {
        this.shangPingNumber = shangPingNumber;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * No-arg constructor for filling the item through its setters.
     */
    public GoodsManageBean() {
    }

    @Override
    public int describeContents() {
        // 0 as no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.imgs);
        // writeDouble keeps all 64 bits, so the price reads back exactly.
        dest.writeDouble(this.price);
        dest.writeInt(this.inventory);
        dest.writeInt(this.shangPingNumber);
    }

    protected GoodsManageBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.imgs = in.readString();
        // Reads in the order used for writing: id, name, imgs, price, inventory, shangPingNumber.
        this.price = in.readDouble();
        this.inventory = in.readInt();
        this.shangPingNumber = in.readInt();
    }

    public static final Parcelable.Creator<GoodsManageBean> CREATOR = new Parcelable.Creator<GoodsManageBean>() {
        @Override
        public GoodsManageBean createFromParcel(Parcel source) {
            return new GoodsManageBean(source);
        }

        @Override
        public GoodsManageBean[] newArray(int size) {
            // New array of the requested size, with null slots.
            return new GoodsManageBean[size];
        }
    };
}
