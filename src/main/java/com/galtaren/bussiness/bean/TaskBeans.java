/*
 * Carries one response as two totals and a list of rows, every value kept as a String that stays
 * null until a setter or a parser fills it. Both this class and its nested row type implement
 * Serializable, so the whole object, list included, can go through Java serialization in one
 * piece.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Sales performance (shop/shopUserTask/saleDetail).
 */
public class TaskBeans implements Serializable {

    /**
     * Kept as a String, not a number, so parse it before doing arithmetic.
     */
    private String total;
    private String okTotal;
    /**
     * Each element must itself be Serializable, which is why ProjectListBean implements it; a list
     * holding a non-serializable row would make serializing the outer object throw
     * NotSerializableException.
     */
    private List<ProjectListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getOkTotal() {
        return okTotal;
    }

    public void setOkTotal(String okTotal) {
        this.okTotal = okTotal;
    }

    public List<ProjectListBean> getList() {
        return list;
    }

    public void setList(List<ProjectListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list; price and number are Strings, so any sum or comparison has to parse
     * them first and cope with null.
     */
    public static class ProjectListBean implements Serializable {

        private String useType;
        private String name;
        private String number;
        private String price;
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

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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
