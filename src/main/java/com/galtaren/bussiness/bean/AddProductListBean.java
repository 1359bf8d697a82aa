/*
 * Serializable holder of a product's id, name and price, read and written only through its getters
 * and setters.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;

/**
 * Product of a type, with its price.
 */
public class AddProductListBean implements Serializable {

    private int id;
    private String name;
    /**
     * Kept as a double, so adding prices can pick up binary rounding; for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
