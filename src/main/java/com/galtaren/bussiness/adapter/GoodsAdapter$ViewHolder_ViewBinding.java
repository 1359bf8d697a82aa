/*
 * Binds the project, money, staff, card and product text views of a GoodsAdapter service line into
 * its ViewHolder and clears them in unbind.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills the ViewHolder fields from the service line view. Each lookup throws if the layout lacks
 * the id or the view has another type.
 */
public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which nulls it so that a repeated unbind throws.
   */
  private GoodsAdapter.ViewHolder target;

  @UiThread
  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted names appear only in the message of a failed lookup.
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_goods_project, "field 'tvProject'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvMoney'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_goods_person, "field 'tvPerson'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_goods_card, "field 'tvCard'", TextView.class);
    // Bound even though GoodsAdapter may hide it, so the layout must still contain this id.
    target.tvProducts = Utils.findRequiredViewAsType(source, R.id.tv_goods_products, "field 'tvProducts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting every field lets the holder, kept in the line view's tag, release the views.
    target.tvProject = null;
    target.tvMoney = null;
    target.tvPerson = null;
    target.tvCard = null;
    target.tvProducts = null;
  }
}
