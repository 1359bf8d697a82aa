/*
 * Serializable holder of a project's id, name and money; AddLogItemBean keeps one as its perject
 * field.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;

/**
 * Service project with its price.
 */
public class AddProjectBean implements Serializable {

    private int id;
    private String name;
    /**
     * A value that was never set reads as 0.0, the same as a real zero price.
     */
    private double money;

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

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
