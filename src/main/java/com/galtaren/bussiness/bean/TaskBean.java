/*
 * Holds a performance summary: total and totalOK as Strings, plus a list of ServiceListBean rows.
 * The class and its row type are both Serializable, so the whole object can be passed as one. Each
 * row mixes item fields (name, COUNT, money) with customer fields (head_img, nickname, phone) and
 * a creation time, and useType tells which kind of row it is.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Consumption performance (shop/shopUserTask/taskDetail); getTaskRecord reads total and totalOK.
 */
public class TaskBean implements Serializable {

    private String total;
    /**
     * total and totalOK are separate Strings. A ratio such as "30" of "120" giving 25% needs both
     * parsed and a zero check on total.
     */
    private String totalOK;
    /**
     * Starts null until set, so a reader must handle a missing list as no rows.
     */
    private List<ServiceListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalOK() {
        return totalOK;
    }

    public void setTotalOK(String totalOK) {
        this.totalOK = totalOK;
    }

    public List<ServiceListBean> getList() {
        return list;
    }

    public void setList(List<ServiceListBean> list) {
        this.list = list;
    }

    /**
     * useType is service, product or member.
     */
    public static class ServiceListBean implements Serializable {

        /**
         * A String, so comparisons against its values need equals, not ==.
         */
        private String useType;
        private String name;
        /**
         * The upper-case name is kept as it is, so its accessors are getCOUNT and setCOUNT.
         */
        private String COUNT;
        /**
         * A String, so summing rows means parsing each value first.
         */
        private String money;
        private String head_img;
        private String nickname;
        private String phone;
        private String create_time;

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCOUNT() {
            return COUNT;
        }

        public void setCOUNT(String COUNT) {
            this.COUNT = COUNT;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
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
