package com.galtaren.bussiness.ui.fragment.client;

/**
 * Two hooks: getNetDataList loads list data, and initSwipeMenuListView sets up the swipe menu
 * list.
 */
interface initMenu {
    void getNetDataList();

    void initSwipeMenuListView();
}
