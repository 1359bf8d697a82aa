/*
 * Groups customers into three lists by month count, each holding rows of the same type with an id,
 * nickname, username, phone, head_img and last_time. A list that was never set reads as null, not
 * empty, so callers must check before iterating or sizing it.
 */
package com.galtaren.bussiness.bean;

import java.util.List;

/**
 * Customers not seen for one, two or three months; all lists use OneMonthBean.
 */
public class WarningMemberListBean {

    private List<OneMonthBean> oneMonth;
    private List<OneMonthBean> twoMonth;
    private List<OneMonthBean> threeMonth;

    public List<OneMonthBean> getOneMonth() {
        return oneMonth;
    }

    public void setOneMonth(List<OneMonthBean> oneMonth) {
        this.oneMonth = oneMonth;
    }

    public List<OneMonthBean> getTwoMonth() {
        return twoMonth;
    }

    public void setTwoMonth(List<OneMonthBean> twoMonth) {
        this.twoMonth = twoMonth;
    }

    public List<OneMonthBean> getThreeMonth() {
        return threeMonth;
    }

    public void setThreeMonth(List<OneMonthBean> threeMonth) {
        this.threeMonth = threeMonth;
    }

    /**
     * Shared by all three lists, so a change to its fields changes the rows of every month group.
     */
    public static class OneMonthBean {

        /**
         * An int, unlike the String ids in UserInfoBean and ZhiChu2ListBean, so an unset id reads
         * as 0, never null.
         */
        private int id;
        private String nickname;
        private String username;
        private String phone;
        private String head_img;
        /**
         * Kept as a String, and nothing here parses it as a date.
         */
        private String last_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getLast_time() {
            return last_time;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }
    }
}
