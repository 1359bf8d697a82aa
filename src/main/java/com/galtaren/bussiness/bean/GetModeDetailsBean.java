/*
 * Serializable pair of a String id and a note for one template, with plain accessors.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;

/**
 * Revisit note template.
 */
public class GetModeDetailsBean implements Serializable {

    private String id;
    /**
     * The note text is stored as given; nothing here trims or limits it.
     */
    private String note;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
