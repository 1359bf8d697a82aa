package com.galtaren.bussiness.event;

import com.galtaren.bussiness.bean.StockOrderBean;

/**
 * Wraps one StockOrderBean; the reference is stored as given, not copied.
 */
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
