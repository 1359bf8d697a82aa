/*
 * Splits referred customers into two lists, first and second, which share the nested FirstBean
 * element type so the same display code can take either list. Both lists start null and change
 * only through the setters, so a reader must handle null as well as an empty list.
 */
package com.galtaren.bussiness.bean;

import java.util.List;

/**
 * Referred customers; first and second level use the same FirstBean.
 */
public class MyShareBean {

    private List<FirstBean> first;
    private List<FirstBean> second;

    public List<FirstBean> getFirst() {
        return first;
    }

    public void setFirst(List<FirstBean> first) {
        this.first = first;
    }

    public List<FirstBean> getSecond() {
        return second;
    }

    public void setSecond(List<FirstBean> second) {
        this.second = second;
    }

    /**
     * Static nested, so it can be created without a MyShareBean instance. Its fields are the same
     * for either level.
     */
    public static class FirstBean {

        private int id;
        private String nickname;
        private String head_img;
        private String phone;
        /**
         * Kept as the String it was set with, with no parsing here.
         */
        private String create_time;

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

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
