/*
 * Serializable id and name pair for one staff member; AddLogItemBean stores one as its periosn
 * field.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;

/**
 * Staff member who can serve.
 */
public class AddServicePersonBean implements Serializable {

    private int id;
    private String name;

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
}
