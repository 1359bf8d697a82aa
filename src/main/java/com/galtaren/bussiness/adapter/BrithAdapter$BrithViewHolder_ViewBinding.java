/*
 * Looks up the four views of one birthday row by id in the item view and assigns them to the
 * holder. unbind clears those fields and the binding's reference.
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

public class BrithAdapter$BrithViewHolder_ViewBinding implements Unbinder {
  private BrithAdapter.BrithViewHolder target;

  @UiThread
  public BrithAdapter$BrithViewHolder_ViewBinding(BrithAdapter.BrithViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a TextView.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvUpToDian = Utils.findRequiredViewAsType(source, R.id.tv_up_to_dian, "field 'tvUpToDian'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvLinkname = Utils.findRequiredViewAsType(source, R.id.tv_linkname, "field 'tvLinkname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrithAdapter.BrithViewHolder target = this.target;
    // A repeated unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.tvUpToDian = null;
    target.ivCall = null;
    target.tvLinkname = null;
  }
}
