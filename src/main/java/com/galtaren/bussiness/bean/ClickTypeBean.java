package com.galtaren.bussiness.bean;

import java.util.List;

/**
 * Customers of one level; type is shown with 级.
 */
public class ClickTypeBean {

    private String type;
    private List<ThisTypeBean> thisType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ThisTypeBean> getThisType() {
        return thisType;
    }

    public void setThisType(List<ThisTypeBean> thisType) {
        this.thisType = thisType;
    }

    public static class ThisTypeBean {

        private int id;
        private String nickname;
        private String username;
        private String phone;
        private String head_img;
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
