/*
 * ButterKnife binding for ShopLeftAdapter's holder. ButterKnife.bind in ShopLeftViewHolder
 * constructs it with the row view. Each lookup throws if the id is absent or the view has another
 * type.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills the holder's three view fields from the row view and clears them again on unbind.
 */
public class ShopLeftAdapter$ShopLeftViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind then throws IllegalStateException.
   */
  private ShopLeftAdapter.ShopLeftViewHolder target;

  @UiThread
  public ShopLeftAdapter$ShopLeftViewHolder_ViewBinding(ShopLeftAdapter.ShopLeftViewHolder target, View source) {
    this.target = target;

    target.llShopLeft = Utils.findRequiredViewAsType(source, R.id.ll_shop_left, "field 'llShopLeft'", LinearLayout.class);
    // viewShopLeftLine is looked up as a plain View, so any view type in the layout satisfies it.
    target.viewShopLeftLine = Utils.findRequiredViewAsType(source, R.id.view_shop_left_line, "field 'viewShopLeftLine'", View.class);
    target.tvShopLeftName = Utils.findRequiredViewAsType(source, R.id.tv_shop_left_name, "field 'tvShopLeftName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopLeftAdapter.ShopLeftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShopLeft = null;
    target.viewShopLeftLine = null;
    target.tvShopLeftName = null;
  }
}
