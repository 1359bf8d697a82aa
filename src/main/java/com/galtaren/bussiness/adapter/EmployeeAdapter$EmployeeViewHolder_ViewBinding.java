/*
 * Binds an EmployeeAdapter.EmployeeViewHolder to its row's views. The constructor looks up the
 * staff photo, name, position text and call icon and stores each in the holder, failing if any id
 * is missing or of the wrong type. unbind nulls the four fields and drops the holder.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class EmployeeAdapter$EmployeeViewHolder_ViewBinding implements Unbinder {
  private EmployeeAdapter.EmployeeViewHolder target;

  @UiThread
  public EmployeeAdapter$EmployeeViewHolder_ViewBinding(EmployeeAdapter.EmployeeViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when this view cannot be found or
    // cast.
    target.ivStaffHead = Utils.findRequiredViewAsType(source, R.id.iv_staff_head, "field 'ivStaffHead'", ImageView.class);
    target.tvManageName = Utils.findRequiredViewAsType(source, R.id.tv_manage_name, "field 'tvManageName'", TextView.class);
    target.tvStaffType = Utils.findRequiredViewAsType(source, R.id.tv_staff_type, "field 'tvStaffType'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAdapter.EmployeeViewHolder target = this.target;
    // Because the holder reference is cleared first, a second unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStaffHead = null;
    target.tvManageName = null;
    target.tvStaffType = null;
    target.ivCall = null;
  }
}
