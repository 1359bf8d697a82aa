/*
 * Plain holder of one record's count, total price and two name fields, with no logic.
 */
package com.galtaren.bussiness.bean;

/**
 * Purchase (goodsName) or sale (name) record.
 */
public class GoodsItemBeaan {

    private int count;
    /**
     * totalPrice is a String while count is an int, so any total needs parsing before arithmetic.
     */
    private String totalPrice;
    /**
     * goodsName and name are separate fields, so a reader that shows both record kinds has to
     * check each one.
     */
    private String goodsName;
    private String name;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
