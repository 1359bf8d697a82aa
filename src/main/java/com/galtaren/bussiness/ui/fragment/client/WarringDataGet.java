package com.galtaren.bussiness.ui.fragment.client;

/**
 * Reloads all three warning lists. WarningFileActivity calls it on start and on pull-to-refresh.
 */
interface WarringDataGet {
    void getMemberList();
}
