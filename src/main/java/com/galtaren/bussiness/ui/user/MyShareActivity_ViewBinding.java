/*
 * Binds a back image, a tab strip and an XRecyclerView list into MyShareActivity. Back clicks go
 * to a handler that takes no view, since only one view here is clickable. unbind clears the three
 * fields, then detaches the back listener through the binding's own reference.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Fills MyShareActivity's view fields and sends clicks on one of its views to onViewClicked. unbind
 * clears the fields and detaches the listeners.
 */
public class MyShareActivity_ViewBinding implements Unbinder {
  private MyShareActivity target;

  /**
   * Kept apart from target.ivBack so the listener can still be removed after that field is
   * cleared.
   */
  private View ivBackView;

  @UiThread
  public MyShareActivity_ViewBinding(MyShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShareActivity_ViewBinding(final MyShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.tabShare = Utils.findRequiredViewAsType(source, R.id.tab_share, "field 'tabShare'", TabLayout.class);
    target.lvShare = Utils.findRequiredViewAsType(source, R.id.lv_share, "field 'lvShare'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the field be nulled before cleanup, so a second unbind hits
    // the null check.
    MyShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabShare = null;
    target.lvShare = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
