/*
 * Connects ShopManageActivity's annotated fields to views found by id under a source view and
 * routes taps on the time row to onViewClicked. Each lookup is required, so a missing id fails at
 * bind time. unbind reverses this: it nulls the fields and detaches the click listener. It also
 * clears its own target, so a second call throws.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.base.widget.ShowAllGridView;
import com.galtaren.bussiness.R;

public class ShopManageActivity_ViewBinding implements Unbinder {
  private ShopManageActivity target;

  private View tvShopTimeView;

  @UiThread
  public ShopManageActivity_ViewBinding(ShopManageActivity target) {
    // With no source given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopManageActivity_ViewBinding(final ShopManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", EditText.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", EditText.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", EditText.class);
    // The time row is looked up once and used both as a field and as the click target; its
    // reference is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_shop_time, "field 'tvShopTime' and method 'onViewClicked'");
    target.tvShopTime = Utils.castView(view, R.id.tv_shop_time, "field 'tvShopTime'", MyItemTextView.class);
    tvShopTimeView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick burst opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvShopImg = Utils.findRequiredViewAsType(source, R.id.gv_shop_img, "field 'gvShopImg'", ShowAllGridView.class);
    target.gvShopHome = Utils.findRequiredViewAsType(source, R.id.gv_shop_home, "field 'gvShopHome'", ShowAllGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManageActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.tvShopAddress = null;
    target.tvShopPhone = null;
    target.tvShopTime = null;
    target.gvShopImg = null;
    target.gvShopHome = null;

    tvShopTimeView.setOnClickListener(null);
    tvShopTimeView = null;
  }
}
