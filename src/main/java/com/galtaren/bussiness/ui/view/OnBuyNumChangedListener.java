package com.galtaren.bussiness.ui.view;

/**
 * The new count of a GoodsCounter, as text.
 */
public interface OnBuyNumChangedListener {
    void onBuyNumChanged(String number);
}
