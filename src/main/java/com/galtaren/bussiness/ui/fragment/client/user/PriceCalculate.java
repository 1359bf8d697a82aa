package com.galtaren.bussiness.ui.fragment.client.user;

/**
 * Two callbacks with no arguments and no result; each implementer defines what they do.
 */
interface PriceCalculate {
    void notifyPrice();

    void buy();
}
