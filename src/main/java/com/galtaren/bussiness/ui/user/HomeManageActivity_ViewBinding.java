/*
 * Looks up two image views, a tab strip and a view pager in HomeManageActivity's window and stores
 * them in the activity's fields. It routes clicks on both image views to one handler that receives
 * the clicked view, so that handler can branch on the view's id. The binding keeps its own
 * references to the two clickable views, so unbind can detach their listeners after the activity's
 * fields are cleared.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills HomeManageActivity's view fields and sends clicks on two of its views to onViewClicked.
 * unbind clears the fields and detaches the listeners.
 */
public class HomeManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call fails at its null check.
   */
  private HomeManageActivity target;

  private View ivBackView;
  private View ivAddView;

  @UiThread
  public HomeManageActivity_ViewBinding(HomeManageActivity target) {
    // Searches the window's whole decor view, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeManageActivity_ViewBinding(final HomeManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and the handler, if the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tabManage and vpManage take no listener; unbind only nulls them.
    target.tabManage = Utils.findRequiredViewAsType(source, R.id.tab_manage, "field 'tabManage'", TabLayout.class);
    target.vpManage = Utils.findRequiredViewAsType(source, R.id.vp_manage, "field 'vpManage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivAdd = null;
    target.tabManage = null;
    target.vpManage = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
