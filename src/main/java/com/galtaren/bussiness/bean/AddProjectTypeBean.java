package com.galtaren.bussiness.bean;

/**
 * Project type, also a supplier category. check marks the picked one.
 */
public class AddProjectTypeBean {

    private int id;
    private String name;
    private boolean check;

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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
