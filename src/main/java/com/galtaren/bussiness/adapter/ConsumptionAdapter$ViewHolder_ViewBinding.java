/*
 * Binds the name, count and money text views of a ConsumptionAdapter tile into its ViewHolder and
 * clears them when unbound.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills the ViewHolder fields from the tile view. Each lookup throws if the layout lacks the id
 * or the view has another type.
 */
public class ConsumptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder filled by the constructor. Unbind nulls it, so a second call fails with
   * IllegalStateException.
   */
  private ConsumptionAdapter.ViewHolder target;

  @UiThread
  public ConsumptionAdapter$ViewHolder_ViewBinding(ConsumptionAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the failure message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_consumption_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_consumption_count, "field 'tvCount'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_consumption_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the tile's views from the holder, which getView keeps as the
    // view's tag.
    target.tvName = null;
    target.tvCount = null;
    target.tvMoney = null;
  }
}
