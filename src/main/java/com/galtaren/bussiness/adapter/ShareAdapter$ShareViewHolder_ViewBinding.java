/*
 * ButterKnife binding for ShareAdapter's row holder. ShareViewHolder's call to ButterKnife.bind
 * builds this object, which finds the avatar image and three text views in the row and stores them
 * in the holder. unbind clears the target and then those four fields.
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
 * Fills the ShareViewHolder fields. Each lookup throws if the id is missing or the view has
 * another type.
 */
public class ShareAdapter$ShareViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind; the guard in unbind checks for that null.
   */
  private ShareAdapter.ShareViewHolder target;

  @UiThread
  public ShareAdapter$ShareViewHolder_ViewBinding(ShareAdapter.ShareViewHolder target, View source) {
    this.target = target;

    target.ivShareHead = Utils.findRequiredViewAsType(source, R.id.iv_share_head, "field 'ivShareHead'", ImageView.class);
    target.tvShareName = Utils.findRequiredViewAsType(source, R.id.tv_share_name, "field 'tvShareName'", TextView.class);
    target.tvSharePhone = Utils.findRequiredViewAsType(source, R.id.tv_share_phone, "field 'tvSharePhone'", TextView.class);
    target.tvShareTime = Utils.findRequiredViewAsType(source, R.id.tv_share_time, "field 'tvShareTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAdapter.ShareViewHolder target = this.target;
    // Calling unbind twice fails here instead of nulling the fields of a holder that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShareHead = null;
    target.tvShareName = null;
    target.tvSharePhone = null;
    target.tvShareTime = null;
  }
}
