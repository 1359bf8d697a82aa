/*
 * Finds the tab_warning TabLayout and the lv_warning XRecyclerView for WarningFileActivity's
 * fields and nulls them on unbind. The one-argument constructor looks in the window's decor view,
 * so the content view has to be set first, as onCreate does before ButterKnife.bind.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class WarningFileActivity_ViewBinding implements Unbinder {
  private WarningFileActivity target;

  @UiThread
  public WarningFileActivity_ViewBinding(WarningFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarningFileActivity_ViewBinding(WarningFileActivity target, View source) {
    this.target = target;

    target.tabWarning = Utils.findRequiredViewAsType(source, R.id.tab_warning, "field 'tabWarning'", TabLayout.class);
    target.lvWarning = Utils.findRequiredViewAsType(source, R.id.lv_warning, "field 'lvWarning'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningFileActivity target = this.target;
    // Clearing target before the fields makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabWarning = null;
    target.lvWarning = null;
  }
}
