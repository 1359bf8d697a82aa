/*
 * Binds ProductAddActivity's list, amount text and two clickable views. The OK button and the
 * search-product text each get their own debounced listener, and both call the same
 * onViewClicked(View), so the activity branches on the clicked view. Both clickable views are held
 * so unbind can detach their listeners after nulling the four fields. The default root is the
 * window's decor view, and a second unbind throws.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills ProductAddActivity's view fields and sends clicks on two of its views to onViewClicked.
 * unbind clears the fields and detaches the listeners.
 */
public class ProductAddActivity_ViewBinding implements Unbinder {
  private ProductAddActivity target;

  private View btnOkView;
  private View tvSearchProductView;

  @UiThread
  public ProductAddActivity_ViewBinding(ProductAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductAddActivity_ViewBinding(final ProductAddActivity target, View source) {
    this.target = target;

    View view;
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    // Found as a plain View first so the same reference can be cast for the field and kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the view so onViewClicked can tell btn_ok from tv_search_product.
        target.onViewClicked(p0);
      }
    });
    target.tvJinger = Utils.findRequiredViewAsType(source, R.id.tv_jinger, "field 'tvJinger'", TextView.class);
    // Reuses the local variable; btnOkView already holds the previous view.
    view = Utils.findRequiredView(source, R.id.tv_search_product, "field 'tvSearchProduct' and method 'onViewClicked'");
    target.tvSearchProduct = Utils.castView(view, R.id.tv_search_product, "field 'tvSearchProduct'", TextView.class);
    tvSearchProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.btnOk = null;
    target.tvJinger = null;
    target.tvSearchProduct = null;

    // Each listener is removed through its kept view, since the matching activity fields were
    // nulled above.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvSearchProductView.setOnClickListener(null);
    tvSearchProductView = null;
  }
}
