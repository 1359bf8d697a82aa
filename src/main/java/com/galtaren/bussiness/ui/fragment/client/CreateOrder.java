package com.galtaren.bussiness.ui.fragment.client;

/**
 * 订单添加
 */
interface CreateOrder {
    /**
     * 添加订单
     */
    void createOrder();
}
