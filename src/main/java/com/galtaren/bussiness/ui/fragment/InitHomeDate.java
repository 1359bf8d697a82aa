/*
 * Declares HomeFragment's two home-data steps: request the figures, then show them.
 */
package com.galtaren.bussiness.ui.fragment;

import com.galtaren.bussiness.bean.HomeTopDataBean;

interface InitHomeDate {
    void getOrderTopRenWuData();

    void initHomeRenwuData(HomeTopDataBean bean);
}
