package com.galtaren.bussiness.ui.fragment.client;

import com.galtaren.bussiness.bean.ClickTypeBean;

import java.util.List;

/**
 * Contract for the kind screen: load the list, then build tabs from it.
 */
interface ClientKindType {
    void getClientList();

    void setTabLayout(List<ClickTypeBean> list);
}
