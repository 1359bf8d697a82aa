/*
 * Callback contract for two actions on a listed order; each receives the ListBean and its position
 * in the list.
 */
package com.galtaren.bussiness.interfaces;

import com.galtaren.bussiness.bean.ShopOrderListBean;

public interface HomeOrderInterface {
    void OnCancelOrderButtonClistener(ShopOrderListBean.ListBean bean, int position);
    void OnQueRenDaoDianClistener(ShopOrderListBean.ListBean bean,int position);
}
