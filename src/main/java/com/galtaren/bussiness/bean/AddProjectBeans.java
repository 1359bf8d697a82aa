/*
 * Plain holder of one project on an order line, with its id, name and price. It also has the
 * asideIndex and index ints that AddLogItemBean.ItemDetailsBean carries. Unlike AddProjectBean, it
 * is not Serializable.
 */
package com.galtaren.bussiness.bean;

/**
 * Project of an order line.
 */
public class AddProjectBeans {

    /**
     * Both int positions are 0 until set, so an unset value can't be told apart from position 0.
     */
    private int asideIndex;
    private int id;
    private int index;
    private String name;
    private double price;

    public int getAsideIndex() {
        return asideIndex;
    }

    public void setAsideIndex(int asideIndex) {
        this.asideIndex = asideIndex;
    }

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
