/*
 * Serializable holder of a test type's String id, name, picture and note, so the whole object can
 * go into an Intent as a Serializable extra.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;

/**
 * Beauty test type.
 */
public class HairdressingTestBean implements Serializable {

    /**
     * A String id, so compare it with equals, not ==.
     */
    private String id;
    private String name;
    private String img;
    /**
     * note is free text stored as given.
     */
    private String note;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
