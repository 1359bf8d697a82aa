/*
 * Binds ProductActivity's XRecyclerView product list from the given root, by default the window's
 * decor view once the layout is set. With no listeners, unbind only nulls that field, and a second
 * call throws.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Finds each bound view in ProductActivity and assigns it to its field. unbind clears those fields
 * again.
 */
public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target, View source) {
    this.target = target;

    // Throws, naming lvProduct, if lv_product is missing or is not an XRecyclerView.
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvProduct = null;
  }
}
