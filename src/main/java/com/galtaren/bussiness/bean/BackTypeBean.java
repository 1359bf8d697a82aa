/*
 * Serializable pair of a String id and a name for one revisit type, with plain accessors.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;

/**
 * Revisit type.
 */
public class BackTypeBean implements Serializable {

    /**
     * A String id, unlike the int ids of AddProjectBean or CartBean.
     */
    private String id;
    private String name;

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
}
