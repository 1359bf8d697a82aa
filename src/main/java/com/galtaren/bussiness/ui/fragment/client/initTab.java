package com.galtaren.bussiness.ui.fragment.client;

/**
 * Builds the tabs and switches between the 减肥 and 美容养生 layouts.
 */
interface initTab {
    void initTabLayout();

    void changeToJianFei();

    void changeToYangsheng();
}
