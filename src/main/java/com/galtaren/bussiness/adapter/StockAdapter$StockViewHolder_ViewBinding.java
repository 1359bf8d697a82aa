/*
 * Wires the five views of a StockAdapter row holder to views looked up by id in a source view, and
 * clears them on unbind. The constructor fills the holder's fields in one pass. unbind nulls both
 * its own reference and the holder's fields and refuses to run a second time.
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

public class StockAdapter$StockViewHolder_ViewBinding implements Unbinder {
  private StockAdapter.StockViewHolder target;

  @UiThread
  public StockAdapter$StockViewHolder_ViewBinding(StockAdapter.StockViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view has the wrong type, so
    // the row layout must contain all five views.
    target.ivBelate = Utils.findRequiredViewAsType(source, R.id.iv_belate, "field 'ivBelate'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductMoney = Utils.findRequiredViewAsType(source, R.id.tv_product_money, "field 'tvProductMoney'", TextView.class);
    target.tvVaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_vase_number, "field 'tvVaseNumber'", TextView.class);
    target.ivStatistics = Utils.findRequiredViewAsType(source, R.id.iv_statistics, "field 'ivStatistics'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAdapter.StockViewHolder target = this.target;
    // A second unbind sees target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBelate = null;
    target.tvProductName = null;
    target.tvProductMoney = null;
    target.tvVaseNumber = null;
    target.ivStatistics = null;
  }
}
