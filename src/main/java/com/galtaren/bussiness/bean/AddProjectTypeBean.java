package com.galtaren.bussiness.bean;

/**
 * Project type, also a supplier category. check marks the picked one.
 */
public class AddProjectTypeBean extends AddProductTypeBean {

    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
