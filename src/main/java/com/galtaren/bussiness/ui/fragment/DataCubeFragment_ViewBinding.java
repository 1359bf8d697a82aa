/*
 * Binds DataCubeFragment's tab strip, store label and pager from the layout, and sends clicks on
 * the label to onViewClicked. The label view is kept in a field so unbind can detach its click
 * listener and also null the fragment's fields.
 */
package com.galtaren.bussiness.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class DataCubeFragment_ViewBinding implements Unbinder {
  private DataCubeFragment target;

  private View tvSelectStoreView;

  @UiThread
  public DataCubeFragment_ViewBinding(final DataCubeFragment target, View source) {
    this.target = target;

    target.tabCubeType = Utils.findRequiredViewAsType(source, R.id.tab_cube_type, "field 'tabCubeType'", TabLayout.class);
    // The label is looked up once and then cast separately, so the same view both fills the field
    // and receives the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_select_store, "field 'tvSelectStore' and method 'onViewClicked'");
    target.tvSelectStore = Utils.castView(view, R.id.tv_select_store, "field 'tvSelectStore'", TextView.class);
    tvSelectStoreView = view;
    // The debouncing listener passes a click on to onViewClicked and ignores repeat taps that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpCube = Utils.findRequiredViewAsType(source, R.id.vp_cube, "field 'vpCube'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataCubeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCubeType = null;
    target.tvSelectStore = null;
    target.vpCube = null;

    // Detaching the listener stops a later tap on the label from calling into the unbound
    // fragment.
    tvSelectStoreView.setOnClickListener(null);
    tvSelectStoreView = null;
  }
}
