/*
 * Binds the five views of a ClientAdapter row to the holder's fields and clears them again. The
 * constructor fills the fields once, and unbind may run only once after that.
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

/**
 * Fills the ClientViewHolder fields. Each lookup throws if the id is missing or the view has
 * another type.
 */
public class ClientAdapter$ClientViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. Unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private ClientAdapter.ClientViewHolder target;

  @UiThread
  public ClientAdapter$ClientViewHolder_ViewBinding(ClientAdapter.ClientViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only to describe the view in the exception when the lookup
    // fails.
    target.ivClientHead = Utils.findRequiredViewAsType(source, R.id.iv_client_head, "field 'ivClientHead'", ImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvClientLinkname = Utils.findRequiredViewAsType(source, R.id.tv_client_linkname, "field 'tvClientLinkname'", TextView.class);
    target.tvClientTime = Utils.findRequiredViewAsType(source, R.id.tv_client_time, "field 'tvClientTime'", TextView.class);
    target.ivClientCall = Utils.findRequiredViewAsType(source, R.id.iv_client_call, "field 'ivClientCall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientAdapter.ClientViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.ivClientHead = null;
    target.tvClientName = null;
    target.tvClientLinkname = null;
    target.tvClientTime = null;
    target.ivClientCall = null;
  }
}
