package com.galtaren.bussiness.ui.fragment.client;

/**
 * Three hooks: initTabLayout builds the tabs, then changeToJianFei and changeToYangsheng switch
 * between them.
 */
interface initTab {
    void initTabLayout();

    void changeToJianFei();

    void changeToYangsheng();
}
