/*
 * Wires the four views of a ShopRightAdapter row holder to views looked up by id in a source view,
 * and clears them again on unbind. The constructor fills the holder's fields in one pass. unbind
 * nulls both its own reference and the holder's fields, and it may run only once per binding.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class ShopRightAdapter$ShopLeftViewHolder_ViewBinding implements Unbinder {
  private ShopRightAdapter.ShopLeftViewHolder target;

  @UiThread
  public ShopRightAdapter$ShopLeftViewHolder_ViewBinding(ShopRightAdapter.ShopLeftViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view is not of the requested
    // type, so the row layout must contain all four views.
    target.ivShopPic = Utils.findRequiredViewAsType(source, R.id.iv_shop_pic, "field 'ivShopPic'", ImageView.class);
    target.ivShopName = Utils.findRequiredViewAsType(source, R.id.iv_shop_name, "field 'ivShopName'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
    target.ivItemAdd = Utils.findRequiredViewAsType(source, R.id.iv_item_add, "field 'ivItemAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRightAdapter.ShopLeftViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopPic = null;
    target.ivShopName = null;
    target.tvItemPrice = null;
    target.ivItemAdd = null;
  }
}
