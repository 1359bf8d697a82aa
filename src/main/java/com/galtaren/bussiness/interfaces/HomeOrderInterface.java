package com.galtaren.bussiness.interfaces;

import com.galtaren.bussiness.bean.ShopOrderListBean;

/**
 * Row callbacks receive both the row's bean and its position.
 */
public interface HomeOrderInterface {
    void OnCancelOrderButtonClistener(ShopOrderListBean.ListBean bean, int position);
    void OnQueRenDaoDianClistener(ShopOrderListBean.ListBean bean,int position);
}
