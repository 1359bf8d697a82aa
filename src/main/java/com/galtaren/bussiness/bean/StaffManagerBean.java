/*
 * Holds one staff member's id, name, position, phone and image. It implements Parcelable so it can
 * travel in an Android Bundle or Intent. writeToParcel and the Parcel constructor must handle the
 * fields in the same order and with the same types, because a Parcel is read back in sequence with
 * no field names.
 */
package com.galtaren.bussiness.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Staff member of the shop (shop/shopOwner/staffManager).
 */
public class StaffManagerBean implements Parcelable {

    private int id;
    private String userName;
    private String positionName;
    private String phone;
    private String img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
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

    public StaffManagerBean() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, userName, positionName, phone, img. Any new field must go at the same
        // position in both this method and the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeString(this.userName);
        dest.writeString(this.positionName);
        dest.writeString(this.phone);
        dest.writeString(this.img);
    }

    protected StaffManagerBean(Parcel in) {
        // Reads in exactly the write order. Swapping two String reads would silently exchange
        // their values rather than fail.
        this.id = in.readInt();
        this.userName = in.readString();
        this.positionName = in.readString();
        this.phone = in.readString();
        this.img = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<StaffManagerBean> CREATOR = new Parcelable.Creator<StaffManagerBean>() {
        @Override
        public StaffManagerBean createFromParcel(Parcel source) {
            return new StaffManagerBean(source);
        }

        @Override
        public StaffManagerBean[] newArray(int size) {
            return new StaffManagerBean[size];
        }
    };
}
