/*
 * Carries one CartBean, given to the constructor and replaceable through the setter; the field is
 * also package-visible.
 */
package com.galtaren.bussiness.event;

import com.galtaren.bussiness.bean.CartBean;

public class DeleteEventBus {
    CartBean orderBean;

    public CartBean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(CartBean orderBean) {
        this.orderBean = orderBean;
    }

    public DeleteEventBus(CartBean orderBean) {
        this.orderBean = orderBean;
    }
}
