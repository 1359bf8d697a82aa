/*
 * Wires the four views of a SureOrderAdapter row holder to views looked up by id in a source view,
 * and clears them on unbind. The constructor fills the holder's fields in one pass. unbind nulls
 * both its own reference and the holder's fields and may run only once.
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

public class SureOrderAdapter$ShopLeftViewHolder_ViewBinding implements Unbinder {
  private SureOrderAdapter.ShopLeftViewHolder target;

  @UiThread
  public SureOrderAdapter$ShopLeftViewHolder_ViewBinding(SureOrderAdapter.ShopLeftViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so the row layout
    // must contain all four views.
    target.ivShopPic = Utils.findRequiredViewAsType(source, R.id.iv_shop_pic, "field 'ivShopPic'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tvShopCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SureOrderAdapter.ShopLeftViewHolder target = this.target;
    // A second unbind sees target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopPic = null;
    target.tvShopName = null;
    target.tvShopPrice = null;
    target.tvShopCount = null;
  }
}
