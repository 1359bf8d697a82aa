/*
 * Stores one row as an int icon, a String id, a name, two text values inCome and number, and a
 * statistics flag. A row is built either with the six-argument constructor or with the no-arg
 * constructor followed by setters. Being Serializable, a row can be passed as a serialized object.
 */
package com.galtaren.bussiness.bean;

import java.io.Serializable;

/**
 * Row of the data cube's turnover and stock lists.
 */
public class CubeBean implements Serializable {

    /**
     * A plain int that the class only stores and returns.
     */
    private int icon;
    private String name;
    /**
     * inCome and number are kept as text, so the caller has to parse them before doing arithmetic.
     */
    private String inCome;
    private String number;
    private boolean statistics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared after its accessors; the position has no effect, and toString prints id last.
     */
    private String id;

    /**
     * id comes second in the argument list, so positional calls must follow this signature rather
     * than the field order.
     */
    public CubeBean(int icon, String id, String name, String inCome, String number, boolean statistics) {
        this.icon = icon;
        this.id = id;
        this.name = name;
        this.inCome = inCome;
        this.number = number;
        this.statistics = statistics;
    }

    @Override
    public String toString() {
        return "CubeBean{" +
                "icon=" + icon +
                ", name='" + name + '\'' +
                ", inCome='" + inCome + '\'' +
                ", number='" + number + '\'' +
                ", statistics=" + statistics +
                ", id='" + id + '\'' +
                '}';
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInCome() {
        return inCome;
    }

    public void setInCome(String inCome) {
        this.inCome = inCome;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isStatistics() {
        return statistics;
    }

    public void setStatistics(boolean statistics) {
        this.statistics = statistics;
    }


    /**
     * Leaves every field at its default: icon 0, the Strings null and statistics false.
     */
    public CubeBean() {
    }



}
