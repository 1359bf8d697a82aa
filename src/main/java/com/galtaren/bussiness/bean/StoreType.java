package com.galtaren.bussiness.bean;

/**
 * A shop whose statistics the user may pick.
 */
public class StoreType {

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
