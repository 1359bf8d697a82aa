package com.galtaren.bussiness.bean;

/**
 * Order line posted to shop/stockOrder/saveOrder: cart row id and count.
 */
public class CartParams {

    public CartParams(int id, int count) {
        this.id = id;
        this.count = count;
    }

    private int id;
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
