package com.galtaren.bussiness.bean;

/**
 * Staff position; also posted on EventBus when one is picked.
 */
public class StaffBean {

    public StaffBean() {
    }

    public StaffBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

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
