/*
 * Binds EmployeeManageFragment's tab bar and staff list from the root view the fragment passes in.
 * For that reason there is only the two-argument constructor, with no decor-view form. unbind
 * nulls both fields and throws IllegalStateException if called a second time.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class EmployeeManageFragment_ViewBinding implements Unbinder {
  private EmployeeManageFragment target;

  @UiThread
  public EmployeeManageFragment_ViewBinding(EmployeeManageFragment target, View source) {
    this.target = target;

    target.tabEmployee = Utils.findRequiredViewAsType(source, R.id.tab_employee, "field 'tabEmployee'", TabLayout.class);
    target.lvEmployee = Utils.findRequiredViewAsType(source, R.id.lv_employee, "field 'lvEmployee'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabEmployee = null;
    target.lvEmployee = null;
  }
}
