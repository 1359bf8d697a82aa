/*
 * Binds the six views of one customer row to a CustomersViewHolder. No listeners are set, so
 * unbind only clears the holder's fields.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills the CustomersViewHolder fields. Each lookup throws if the id is missing or the view has
 * another type.
 */
public class CustomersListAdapter$CustomersViewHolder_ViewBinding implements Unbinder {
  private CustomersListAdapter.CustomersViewHolder target;

  @UiThread
  public CustomersListAdapter$CustomersViewHolder_ViewBinding(CustomersListAdapter.CustomersViewHolder target, View source) {
    this.target = target;

    target.ivCustomersHead = Utils.findRequiredViewAsType(source, R.id.iv_customers_head, "field 'ivCustomersHead'", ImageView.class);
    target.tvCustomersName = Utils.findRequiredViewAsType(source, R.id.tv_customers_name, "field 'tvCustomersName'", TextView.class);
    target.tvCustomersPhone = Utils.findRequiredViewAsType(source, R.id.tv_customers_phone, "field 'tvCustomersPhone'", TextView.class);
    target.tvCustomersTime = Utils.findRequiredViewAsType(source, R.id.tv_customers_time, "field 'tvCustomersTime'", TextView.class);
    target.tvCustomersNote = Utils.findRequiredViewAsType(source, R.id.tv_customers_note, "field 'tvCustomersNote'", TextView.class);
    target.tvCustomersStaff = Utils.findRequiredViewAsType(source, R.id.tv_customers_staff, "field 'tvCustomersStaff'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomersListAdapter.CustomersViewHolder target = this.target;
    // Throws if the bindings were already cleared, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCustomersHead = null;
    target.tvCustomersName = null;
    target.tvCustomersPhone = null;
    target.tvCustomersTime = null;
    target.tvCustomersNote = null;
    target.tvCustomersStaff = null;
  }
}
