/*
 * Holds one service person entry of an order line: id, index, name and price. The only constructor
 * sets all four, and setters can change them later.
 */
package com.galtaren.bussiness.bean;

/**
 * Service person of an order line.
 */
public class Persion {

    /**
     * There is no no-arg constructor, so every instance needs all four values up front.
     */
    public Persion(int id, int index, String name, String price) {
        this.id = id;
        this.index = index;
        this.name = name;
        this.price = price;
    }

    private int id;
    private int index;
    private String name;
    /**
     * Kept as a String exactly as given, so it must be parsed before any arithmetic.
     */
    private String price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
