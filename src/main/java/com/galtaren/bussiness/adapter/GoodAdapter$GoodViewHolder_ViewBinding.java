/*
 * Binds the row container, picture, name, price and stock views of a GoodAdapter item into its
 * GoodViewHolder, and releases them in unbind.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills the GoodViewHolder fields. Each lookup throws if the id is missing or the view has
 * another type.
 */
public class GoodAdapter$GoodViewHolder_ViewBinding implements Unbinder {
  /**
   * Held from the constructor until unbind. Unbind nulls it, so a second unbind throws
   * IllegalStateException.
   */
  private GoodAdapter.GoodViewHolder target;

  @UiThread
  public GoodAdapter$GoodViewHolder_ViewBinding(GoodAdapter.GoodViewHolder target, View source) {
    this.target = target;

    // The row container is bound as a RelativeLayout because GoodAdapter sets or clears its click
    // listener. The quoted text only names the field in error messages.
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    target.ivGoodsHead = Utils.findRequiredViewAsType(source, R.id.iv_goods_head, "field 'ivGoodsHead'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodAdapter.GoodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor is reset here, so the holder no longer references the
    // item's views.
    target.rlGoods = null;
    target.ivGoodsHead = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsCount = null;
  }
}
