/*
 * Plain holder of a name with its count and money, all kept as Strings.
 */
package com.galtaren.bussiness.bean;

/**
 * Customer money by source.
 */
public class ConsumptionBean {

    private String name;
    /**
     * count and money are Strings, so summing or sorting by value needs parsing and a null check
     * first.
     */
    private String count;
    private String money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
