/*
 * Carries a list of CartBean items and, optionally, one extra CartBean; both fields are
 * package-visible and replaceable through setters.
 */
package com.galtaren.bussiness.event;

import com.galtaren.bussiness.bean.CartBean;

import java.util.List;

public class OrderEventBus {
    List<CartBean> list;
    CartBean bean;

    /**
     * Leaves bean null, so getBean returns null until setBean is called.
     */
    public OrderEventBus(List<CartBean> list) {
        this.list = list;
    }

    public OrderEventBus(List<CartBean> list, CartBean bean) {
        this.list = list;
        this.bean = bean;
    }

    public List<CartBean> getList() {
        return list;
    }

    public void setList(List<CartBean> list) {
        this.list = list;
    }

    public CartBean getBean() {
        return bean;
    }

    public void setBean(CartBean bean) {
        this.bean = bean;
    }
}
