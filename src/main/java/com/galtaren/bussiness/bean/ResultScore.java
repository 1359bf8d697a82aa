/*
 * Holds a result's name, title and remark as Strings with no logic or checks. It is Serializable,
 * so it can be passed whole through Java serialization.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;

/**
 * Beauty test result for a score.
 */
public class ResultScore implements Serializable {

    private String name;
    private String title;
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
