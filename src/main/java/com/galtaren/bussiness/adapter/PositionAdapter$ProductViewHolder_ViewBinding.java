/*
 * Binds the single position-name field of a staff row holder to its TextView and clears it on
 * unbind, which throws if run a second time.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class PositionAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private PositionAdapter.ProductViewHolder target;

  @UiThread
  public PositionAdapter$ProductViewHolder_ViewBinding(PositionAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if tv_position_name is missing from the row or is not a
    // TextView.
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPositionName = null;
  }
}
