package com.galtaren.bussiness.ui.fragment.client.user;

/**
 * Totals the picked products and buys them.
 */
interface PriceCalculate {
    void notifyPrice();

    void buy();
}
