package com.galtaren.bussiness.bean;

/**
 * This month's stock orders: count and total money.
 */
public class StockBean {

    private int count;
    private String total;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
