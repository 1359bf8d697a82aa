/*
 * Carries one article through Android parcels. writeToParcel writes the five fields in declaration
 * order, and the Parcel constructor, used by CREATOR, reads them back in that same order. Because
 * of this, both methods must change together.
 */
package com.galtaren.bussiness.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * College article. When url is empty the detail html is shown.
 */
public class CollectBean implements Parcelable {

    private int id;
    private String title;
    private String img;
    private String url;
    private String detail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * No-arg constructor for building an article through its setters.
     */
    public CollectBean() {
    }

    @Override
    public int describeContents() {
        // 0 since no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // writeString accepts null, so a null title, img, url or detail comes back as null instead
        // of failing.
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.url);
        dest.writeString(this.detail);
    }

    protected CollectBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.img = in.readString();
        this.url = in.readString();
        // Reads in write order: id, title, img, url, detail. Reading out of order would shift
        // every later String into the wrong field.
        this.detail = in.readString();
    }

    public static final Parcelable.Creator<CollectBean> CREATOR = new Parcelable.Creator<CollectBean>() {
        @Override
        public CollectBean createFromParcel(Parcel source) {
            return new CollectBean(source);
        }

        @Override
        public CollectBean[] newArray(int size) {
            // New array of the requested size, with all slots null.
            return new CollectBean[size];
        }
    };
}
