/*
 * Binds SelectOrderActivity's tab bar and order list to their views and clears them on unbind. The
 * one-argument constructor searches the window's decor view. unbind nulls target before clearing
 * the fields, so a second call throws instead of running again.
 */
package com.galtaren.bussiness.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class SelectOrderActivity_ViewBinding implements Unbinder {
  private SelectOrderActivity target;

  @UiThread
  public SelectOrderActivity_ViewBinding(SelectOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOrderActivity_ViewBinding(SelectOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has a
    // different type.
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOrder = null;
    target.lvOrder = null;
  }
}
