/*
 * Holds one goods entry: a double money, the Strings detail_img and name, and the ints count, id
 * and stock_type_id. It implements Parcelable. writeToParcel and the Parcel constructor use the
 * same order: money first, then the two Strings, then the three ints. CREATOR is how the Android
 * framework reaches the Parcel constructor.
 */
package com.galtaren.bussiness.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsItemBean implements Parcelable {

    private double money;
    private String detail_img;
    private String name;
    private int count;
    private int id;
    private int stock_type_id;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getDetail_img() {
        return detail_img;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStock_type_id() {
        return stock_type_id;
    }

    public void setStock_type_id(int stock_type_id) {
        this.stock_type_id = stock_type_id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in GoodsItemBean(Parcel), with writeDouble paired with
        // readDouble. Changing one side without the other misreads every later field.
        dest.writeDouble(this.money);
        dest.writeString(this.detail_img);
        dest.writeString(this.name);
        dest.writeInt(this.count);
        dest.writeInt(this.id);
        dest.writeInt(this.stock_type_id);
    }

    /**
     * Declared explicitly because the Parcel constructor below would otherwise leave the class
     * without a no-arg constructor.
     */
    public GoodsItemBean() {
    }

    protected GoodsItemBean(Parcel in) {
        this.money = in.readDouble();
        this.detail_img = in.readString();
        this.name = in.readString();
        this.count = in.readInt();
        this.id = in.readInt();
        this.stock_type_id = in.readInt();
    }

    /**
     * createFromParcel builds through the protected Parcel constructor, and newArray returns an
     * array of nulls of the given size.
     */
    public static final Parcelable.Creator<GoodsItemBean> CREATOR = new Parcelable.Creator<GoodsItemBean>() {
        @Override
        public GoodsItemBean createFromParcel(Parcel source) {
            return new GoodsItemBean(source);
        }

        @Override
        public GoodsItemBean[] newArray(int size) {
            return new GoodsItemBean[size];
        }
    };
}
