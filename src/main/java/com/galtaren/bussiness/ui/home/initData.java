/*
 * Steps TaskActivity implements: fetch, build the tabs, place the fragment, fill the totals.
 */
package com.galtaren.bussiness.ui.home;

interface initData {

    void getData();

    void initTabLayout(String productMoney, String serviceMoney);

    void initFragment();

    void initViewData(String total);
}
