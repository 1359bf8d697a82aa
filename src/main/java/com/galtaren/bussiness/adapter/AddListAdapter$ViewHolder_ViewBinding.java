package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills the ViewHolder fields from the row view. Each lookup throws if the layout lacks the id or
 * the view has another type.
 */
public class AddListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddListAdapter.ViewHolder target;

  @UiThread
  public AddListAdapter$ViewHolder_ViewBinding(AddListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_add_list_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_list_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
  }
}
