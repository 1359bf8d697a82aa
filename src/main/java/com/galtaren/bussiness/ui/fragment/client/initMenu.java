package com.galtaren.bussiness.ui.fragment.client;

/**
 * Loads the template list and sets up its swipe menu.
 */
interface initMenu {
    void getNetDataList();

    void initSwipeMenuListView();
}
