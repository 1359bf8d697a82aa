/*
 * Groups three lists of MemberBirthdayBean, keyed thisDay, thisWeek and thisMonth; each setter
 * stores the given list itself and each getter returns that same reference.
 */
package com.galtaren.bussiness.bean;

import java.util.List;

/**
 * Customers with a birthday today, this week and this month.
 */
public class MemberBirthdayListBean {

    /**
     * No list is created here, so each stays null until set; unlike HomeTopDataBean this class is
     * not Serializable.
     */
    private List<MemberBirthdayBean> thisWeek;
    private List<MemberBirthdayBean> thisDay;
    private List<MemberBirthdayBean> thisMonth;

    public List<MemberBirthdayBean> getThisWeek() {
        return thisWeek;
    }

    public void setThisWeek(List<MemberBirthdayBean> thisWeek) {
        this.thisWeek = thisWeek;
    }

    public List<MemberBirthdayBean> getThisDay() {
        return thisDay;
    }

    public void setThisDay(List<MemberBirthdayBean> thisDay) {
        this.thisDay = thisDay;
    }

    public List<MemberBirthdayBean> getThisMonth() {
        return thisMonth;
    }

    public void setThisMonth(List<MemberBirthdayBean> thisMonth) {
        this.thisMonth = thisMonth;
    }

}
