/*
 * ButterKnife binding for StockManageAdapter's row holder. StockViewHolder's call to
 * ButterKnife.bind constructs it. It finds the seven text views of the order row, including the
 * tappable logistics and confirm views, and assigns them to the holder. unbind clears the target
 * first and then sets all seven fields back to null.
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
 * Fills the StockViewHolder fields. Each lookup throws if the id is missing or the view has
 * another type.
 */
public class StockManageAdapter$StockViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private StockManageAdapter.StockViewHolder target;

  @UiThread
  public StockManageAdapter$StockViewHolder_ViewBinding(StockManageAdapter.StockViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message if a lookup fails.
    target.tvStockNumber = Utils.findRequiredViewAsType(source, R.id.tv_stock_number, "field 'tvStockNumber'", TextView.class);
    target.tvStockStatus = Utils.findRequiredViewAsType(source, R.id.tv_stock_status, "field 'tvStockStatus'", TextView.class);
    target.tvStockCount = Utils.findRequiredViewAsType(source, R.id.tv_stock_count, "field 'tvStockCount'", TextView.class);
    target.tvStockTotal = Utils.findRequiredViewAsType(source, R.id.tv_stock_total, "field 'tvStockTotal'", TextView.class);
    target.tvStockTime = Utils.findRequiredViewAsType(source, R.id.tv_stock_time, "field 'tvStockTime'", TextView.class);
    target.tvStockLogistics = Utils.findRequiredViewAsType(source, R.id.tv_stock_logistics, "field 'tvStockLogistics'", TextView.class);
    target.tvStockSure = Utils.findRequiredViewAsType(source, R.id.tv_stock_sure, "field 'tvStockSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockManageAdapter.StockViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind stops at the guard above and throws
    // IllegalStateException.
    this.target = null;

    target.tvStockNumber = null;
    target.tvStockStatus = null;
    target.tvStockCount = null;
    target.tvStockTotal = null;
    target.tvStockTime = null;
    target.tvStockLogistics = null;
    target.tvStockSure = null;
  }
}
