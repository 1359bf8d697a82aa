/*
 * Holds one service row's choices as fields that are set one at a time through setters. The
 * project is kept both as a String and as an AddProjectBean, and the staff as a String, an
 * AddServicePersonBean and an id. Nothing ties paired fields together, so a caller that sets one
 * must set the other itself. The used products live in a list that callers change in place.
 */
package com.galtaren.bussiness.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One service row on the client: project, staff and used products.
 */
public class AddLogItemBean {

    private String project;
    private AddProjectBean perject;
    private String fuwuxiangmuid;
    private String fuwuxiangid;
    private String person;
    private AddServicePersonBean periosn;
    private String personid;
    /**
     * Built here as an empty ArrayList and never reassigned by any method, so callers add and
     * remove items through the list that getmCurUseProduct returns.
     */
    private List<ItemDetailsBean> mCurUseProduct = new ArrayList<>();

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public AddProjectBean getPerject() {
        return perject;
    }

    public void setPerject(AddProjectBean perject) {
        this.perject = perject;
    }

    public String getFuwuxiangmuid() {
        return fuwuxiangmuid;
    }

    public void setFuwuxiangmuid(String fuwuxiangmuid) {
        this.fuwuxiangmuid = fuwuxiangmuid;
    }

    public String getFuwuxiangid() {
        return fuwuxiangid;
    }

    public void setFuwuxiangid(String fuwuxiangid) {
        this.fuwuxiangid = fuwuxiangid;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public AddServicePersonBean getPeriosn() {
        return periosn;
    }

    public void setPeriosn(AddServicePersonBean periosn) {
        this.periosn = periosn;
    }

    public String getPersonid() {
        return personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    /**
     * Returns the stored list itself, not a copy, so every change the caller makes changes this
     * row.
     */
    public List<ItemDetailsBean> getmCurUseProduct() {
        return mCurUseProduct;
    }

    /**
     * A used product: SubmitLogBean's item plus three ints; also sent in the order's products.
     */
    public static class ItemDetailsBean extends SubmitLogBean.ItemDetailsBean {

        /**
         * All three ints stay 0 until set, and nothing here checks their range or how they relate
         * to each other.
         */
        private int asideIndex;
        private int num;
        private int index;

        public int getAsideIndex() {
            return asideIndex;
        }

        public void setAsideIndex(int asideIndex) {
            this.asideIndex = asideIndex;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
