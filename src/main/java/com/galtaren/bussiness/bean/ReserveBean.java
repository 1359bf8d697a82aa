/*
 * Holds a period's summary figures plus two item lists, jinhuoList and xiaoliangList, each with
 * its own static nested row type. Every total and count is a String, so code that adds or compares
 * them must parse first, and a null or empty value makes Integer.parseInt or Double.parseDouble
 * throw. Nothing here recomputes the summary figures from the lists; they are kept exactly as set.
 */
package com.galtaren.bussiness.bean;

import java.util.List;

/**
 * Stock, purchases and sales of a period.
 */
public class ReserveBean {

    /**
     * totalCount, totalPrice, totalJinduoCount, totalMoney, xlCount and xlMoney are independent
     * Strings, and no relation between them is enforced.
     */
    private String totalCount;
    private String totalPrice;
    private String totalJinduoCount;
    private String totalMoney;
    private String xlCount;
    private String xlMoney;
    /**
     * Both lists start null until set, so callers have to treat null as no rows.
     */
    private List<JinhuoListBean> jinhuoList;
    private List<XiaoliangListBean> xiaoliangList;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalJinduoCount() {
        return totalJinduoCount;
    }

    public void setTotalJinduoCount(String totalJinduoCount) {
        this.totalJinduoCount = totalJinduoCount;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getXlCount() {
        return xlCount;
    }

    public void setXlCount(String xlCount) {
        this.xlCount = xlCount;
    }

    public String getXlMoney() {
        return xlMoney;
    }

    public void setXlMoney(String xlMoney) {
        this.xlMoney = xlMoney;
    }

    public List<JinhuoListBean> getJinhuoList() {
        return jinhuoList;
    }

    public void setJinhuoList(List<JinhuoListBean> jinhuoList) {
        this.jinhuoList = jinhuoList;
    }

    public List<XiaoliangListBean> getXiaoliangList() {
        return xiaoliangList;
    }

    public void setXiaoliangList(List<XiaoliangListBean> xiaoliangList) {
        this.xiaoliangList = xiaoliangList;
    }

    /**
     * One row of jinhuoList: goods_name, totalPrice and count, all Strings.
     */
    public static class JinhuoListBean {

        private String goods_name;
        private String totalPrice;
        /**
         * A String such as "3" needs Integer.parseInt before it can be used in sums.
         */
        private String count;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    /**
     * One row of xiaoliangList. It has the same shape as JinhuoListBean, except the label field is
     * name rather than goods_name, so shared display code cannot read both kinds of row through
     * one getter.
     */
    public static class XiaoliangListBean {

        private String name;
        private String totalPrice;
        private String count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
