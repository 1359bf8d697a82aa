package com.galtaren.bussiness.ui.fragment.client;

/**
 * Reloads all three warning lists.
 */
interface WarringDataGet {
    void getMemberList();
}
