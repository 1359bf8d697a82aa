/*
 * Construction stores CartActivity's list, select-all check box, total text and settle text from
 * the root and routes settle taps to onClick. unbind, allowed once, nulls them and removes that
 * listener.
 */
package com.galtaren.bussiness.ui.user.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills CartActivity's view fields and sends clicks on one of its views to onClick. unbind clears
 * the fields and detaches the listeners.
 */
public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  private View tvCartSettleView;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    // The decor view is searched, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    target.lvCart = Utils.findRequiredViewAsType(source, R.id.lv_cart, "field 'lvCart'", ListView.class);
    // The select-all box gets no listener from this binder.
    target.cbAllCheck = Utils.findRequiredViewAsType(source, R.id.cb_all_check, "field 'cbAllCheck'", CheckBox.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // A missing tv_cart_settle makes this throw, naming field and method.
    view = Utils.findRequiredView(source, R.id.tv_cart_settle, "field 'tvCartSettle' and method 'onClick'");
    target.tvCartSettle = Utils.castView(view, R.id.tv_cart_settle, "field 'tvCartSettle'", TextView.class);
    tvCartSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the settle view itself.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCart = null;
    target.cbAllCheck = null;
    target.tvAllMoney = null;
    target.tvCartSettle = null;

    // Removing the listener ends the view's hold on the activity captured in it.
    tvCartSettleView.setOnClickListener(null);
    tvCartSettleView = null;
  }
}
