/*
 * Connects the order confirmation screen's list, total and confirm views to its fields by id, and
 * routes confirm taps to onViewClicked. The one-argument constructor looks the views up in the
 * activity's decor view. unbind clears the fields and the click listener, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.galtaren.bussiness.ui.user.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class SureOrderActivity_ViewBinding implements Unbinder {
  private SureOrderActivity target;

  private View tvSureOrderView;

  @UiThread
  public SureOrderActivity_ViewBinding(SureOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
    this.target = target;

    View view;
    target.lvCart = Utils.findRequiredViewAsType(source, R.id.lv_cart, "field 'lvCart'", ListView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // The confirm view is found once, then both cast into its field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_sure_order, "field 'tvSureOrder' and method 'onViewClicked'");
    target.tvSureOrder = Utils.castView(view, R.id.tv_sure_order, "field 'tvSureOrder'", TextView.class);
    tvSureOrderView = view;
    // Taps that come in quick succession are collapsed before they reach onViewClicked, which
    // sends the order request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SureOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCart = null;
    target.tvAllMoney = null;
    target.tvSureOrder = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    tvSureOrderView.setOnClickListener(null);
    tvSureOrderView = null;
  }
}
