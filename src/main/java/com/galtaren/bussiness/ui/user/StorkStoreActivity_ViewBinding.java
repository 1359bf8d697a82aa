/*
 * Binds a type list, a product grid, a cart image, two sort labels and a price checkbox into
 * StorkStoreActivity. Clicks on the cart, on both labels and on the ll_jg view go to onClick,
 * which receives the clicked view. The checkbox tvJg gets no listener, while ll_jg, which has no
 * field on the activity, takes the click. unbind clears six fields and detaches four listeners.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills StorkStoreActivity's view fields and sends clicks on four of its views to onClick. unbind
 * clears the fields and detaches the listeners.
 */
public class StorkStoreActivity_ViewBinding implements Unbinder {
  private StorkStoreActivity target;

  private View ivCartShopView;
  private View tvXlView;
  private View tvZhView;
  private View llJgView;

  @UiThread
  public StorkStoreActivity_ViewBinding(StorkStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorkStoreActivity_ViewBinding(final StorkStoreActivity target, View source) {
    this.target = target;

    View view;
    target.lvStoreType = Utils.findRequiredViewAsType(source, R.id.lv_store_type, "field 'lvStoreType'", ListView.class);
    // The field named lvStoreProject holds a GridView found under R.id.gv_shop; if the lookup
    // fails, the error message names the field, not the id.
    target.lvStoreProject = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'lvStoreProject'", GridView.class);
    view = Utils.findRequiredView(source, R.id.iv_cart_shop, "field 'ivCartShop' and method 'onClick'");
    target.ivCartShop = Utils.castView(view, R.id.iv_cart_shop, "field 'ivCartShop'", ImageView.class);
    ivCartShopView = view;
    // Every debounced listener here forwards to the same onClick, so the handler tells views apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xl, "field 'tvXl' and method 'onClick'");
    target.tvXl = Utils.castView(view, R.id.tv_xl, "field 'tvXl'", TextView.class);
    tvXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zh, "field 'tvZh' and method 'onClick'");
    target.tvZh = Utils.castView(view, R.id.tv_zh, "field 'tvZh'", TextView.class);
    tvZhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvJg is typed CheckBox, so the layout's tv_jg view must be a CheckBox or castView throws
    // IllegalStateException.
    target.tvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'tvJg'", CheckBox.class);
    // No field takes this view; llJgView is its only reference and is what unbind uses to remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_jg, "method 'onClick'");
    llJgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StorkStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvStoreType = null;
    target.lvStoreProject = null;
    target.ivCartShop = null;
    target.tvXl = null;
    target.tvZh = null;
    target.tvJg = null;

    ivCartShopView.setOnClickListener(null);
    ivCartShopView = null;
    tvXlView.setOnClickListener(null);
    tvXlView = null;
    tvZhView.setOnClickListener(null);
    tvZhView = null;
    llJgView.setOnClickListener(null);
    llJgView = null;
  }
}
