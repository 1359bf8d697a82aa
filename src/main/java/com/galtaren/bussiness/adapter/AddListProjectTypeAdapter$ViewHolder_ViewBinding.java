package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills the ViewHolder fields from the row view. Each lookup throws if the layout lacks the id or
 * the view has another type.
 */
public class AddListProjectTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddListProjectTypeAdapter.ViewHolder target;

  @UiThread
  public AddListProjectTypeAdapter$ViewHolder_ViewBinding(AddListProjectTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_add_list_type, "field 'llType'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_add_list_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddListProjectTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llType = null;
    target.tvType = null;
  }
}
