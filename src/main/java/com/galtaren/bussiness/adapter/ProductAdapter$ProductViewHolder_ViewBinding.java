/*
 * ButterKnife's binding for ProductAdapter's row holder. It is constructed through
 * ButterKnife.bind from ProductViewHolder and finds the image and four text views under the
 * iv_member_product_img and tv_member_product_* ids. It assigns them to the holder, and unbind
 * sets all five back to null.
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

/**
 * Fills the ProductViewHolder fields. Each lookup throws if the id is missing or the view has
 * another type.
 */
public class ProductAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ProductAdapter.ProductViewHolder target;

  @UiThread
  public ProductAdapter$ProductViewHolder_ViewBinding(ProductAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // Each third argument is only the field's name, used in the failure message.
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_member_product_img, "field 'ivProductImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_member_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_member_product_count, "field 'tvProductCount'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_member_product_time, "field 'tvProductTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.ProductViewHolder target = this.target;
    // A second unbind throws IllegalStateException, since the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The five view references are dropped only after the guard has passed.
    target.ivProductImg = null;
    target.tvProductName = null;
    target.tvProductCount = null;
    target.tvProductPrice = null;
    target.tvProductTime = null;
  }
}
