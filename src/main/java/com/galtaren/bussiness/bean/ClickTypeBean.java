package com.galtaren.bussiness.bean;

import java.util.List;

/**
 * Customers of one level (rows shaped as WarningMemberListBean's); type is shown with 级.
 */
public class ClickTypeBean {

    private String type;
    private List<WarningMemberListBean.OneMonthBean> thisType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<WarningMemberListBean.OneMonthBean> getThisType() {
        return thisType;
    }

    public void setThisType(List<WarningMemberListBean.OneMonthBean> thisType) {
        this.thisType = thisType;
    }
}
