/*
 * Assigns StockOrderManageActivity's tab bar, order list and two summary text views from views
 * found by id under a source view. Each lookup is required, so a missing id fails at bind time. No
 * listeners are attached here, so unbind only nulls the four fields and clears its target. A
 * second call to unbind throws.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class StockOrderManageActivity_ViewBinding implements Unbinder {
  private StockOrderManageActivity target;

  @UiThread
  public StockOrderManageActivity_ViewBinding(StockOrderManageActivity target) {
    // Without a source, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockOrderManageActivity_ViewBinding(StockOrderManageActivity target, View source) {
    this.target = target;

    target.tabStock = Utils.findRequiredViewAsType(source, R.id.tab_stock, "field 'tabStock'", TabLayout.class);
    target.lvStock = Utils.findRequiredViewAsType(source, R.id.lv_stock, "field 'lvStock'", XRecyclerView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockOrderManageActivity target = this.target;
    // A null target marks bindings already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabStock = null;
    target.lvStock = null;
    target.tv_order_number = null;
    target.tv_order_money = null;
  }
}
