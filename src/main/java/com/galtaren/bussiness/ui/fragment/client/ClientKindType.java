package com.galtaren.bussiness.ui.fragment.client;

import com.galtaren.bussiness.bean.ClickTypeBean;

import java.util.List;

/**
 * Loads the customer levels, then builds tabs from them.
 */
interface ClientKindType {
    void getClientList();

    void setTabLayout(List<ClickTypeBean> list);
}
