/*
 * Holds one stock order's id, status, number, count, total and times. It implements Parcelable so
 * it can be passed through Android Bundles. The write and read sides mirror each other field by
 * field: three ints and four Strings in a fixed, interleaved order.
 */
package com.galtaren.bussiness.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stock order (shop/stockOrder/myList). status 1 待收货, 2 已收货; also posted on EventBus to confirm
 * receipt.
 */
public class StockOrderBean implements Parcelable {

    private int id;
    /**
     * Any other value is stored as is. Nothing checks the range, and an unset status reads as 0.
     */
    private int status;
    private String number;
    private int count;
    /**
     * total is a String while count is an int, so they go through different Parcel calls.
     */
    private String total;
    private String create_time;
    private String end_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public StockOrderBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, status, number, count, total, create_time, end_time. The mix of ints
        // and Strings must match the reader exactly; reading number with readInt, for example,
        // would misalign every later field.
        dest.writeInt(this.id);
        dest.writeInt(this.status);
        dest.writeString(this.number);
        dest.writeInt(this.count);
        dest.writeString(this.total);
        dest.writeString(this.create_time);
        dest.writeString(this.end_time);
    }

    protected StockOrderBean(Parcel in) {
        // Mirrors writeToParcel. A null String comes back as null, because writeString and
        // readString both carry null.
        this.id = in.readInt();
        this.status = in.readInt();
        this.number = in.readString();
        this.count = in.readInt();
        this.total = in.readString();
        this.create_time = in.readString();
        this.end_time = in.readString();
    }

    /**
     * Android uses this static CREATOR to unparcel instances. It passes the Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<StockOrderBean> CREATOR = new Parcelable.Creator<StockOrderBean>() {
        @Override
        public StockOrderBean createFromParcel(Parcel source) {
            return new StockOrderBean(source);
        }

        @Override
        public StockOrderBean[] newArray(int size) {
            return new StockOrderBean[size];
        }
    };
}
