/*
 * Bundles a Persion, an AddProjectBeans, a list of AddLogItemBean.ItemDetailsBean products and a
 * boolean flag behind plain accessors, with no logic.
 */
package com.galtaren.bussiness.bean;

import java.util.List;

/**
 * Service line of OrderCommit.serverList.
 */
public class ServerBean {
    /**
     * Exposed as isAdd()/setAdd(), the JavaBean form for a boolean property named add; false until
     * set.
     */
    private boolean isAdd;
    private Persion people;
    private AddProjectBeans items;
    /**
     * Package-private, unlike the private fields above, so classes in this package can reach it
     * without the getter.
     */
    List<AddLogItemBean.ItemDetailsBean> products;

    public List<AddLogItemBean.ItemDetailsBean> getProducts() {
        return products;
    }

    public void setProducts(List<AddLogItemBean.ItemDetailsBean> products) {
        this.products = products;
    }

    public AddProjectBeans getItems() {
        return items;
    }

    public void setItems(AddProjectBeans items) {
        this.items = items;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public Persion getPeople() {
        return people;
    }

    public void setPeople(Persion people) {
        this.people = people;
    }
}
