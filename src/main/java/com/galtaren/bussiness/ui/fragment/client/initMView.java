package com.galtaren.bussiness.ui.fragment.client;

/**
 * Declares getBackMemberList, taking no arguments and returning nothing.
 */
interface initMView {
    void getBackMemberList();
}
