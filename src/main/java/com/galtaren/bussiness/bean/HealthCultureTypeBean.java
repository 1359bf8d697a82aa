/*
 * Plain holder of a type's int id, name and picture, with no logic; unlike CollectBean, it is not
 * Parcelable.
 */
package com.galtaren.bussiness.bean;

/**
 * College article type.
 */
public class HealthCultureTypeBean {

    private int id;
    private String name;
    private String img;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
