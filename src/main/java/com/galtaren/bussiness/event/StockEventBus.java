/*
 * Wraps one private StockOrderBean, fixed at construction but replaceable through setBean.
 */
package com.galtaren.bussiness.event;

import com.galtaren.bussiness.bean.StockOrderBean;

public class StockEventBus {
    private StockOrderBean bean;

    public StockEventBus(StockOrderBean bean) {
        this.bean = bean;
    }

    public StockOrderBean getBean() {
        return bean;
    }

    public void setBean(StockOrderBean bean) {
        this.bean = bean;
    }
}
