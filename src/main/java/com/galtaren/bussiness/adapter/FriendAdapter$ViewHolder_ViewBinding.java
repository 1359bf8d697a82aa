/*
 * Binds the letter, name and phone text views of a FriendAdapter row into its ViewHolder and
 * clears them in unbind.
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
 * Fills the ViewHolder fields from the row view. Each lookup throws if the layout lacks the id or
 * the view has another type.
 */
public class FriendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a repeated call and
   * rejects it.
   */
  private FriendAdapter.ViewHolder target;

  @UiThread
  public FriendAdapter$ViewHolder_ViewBinding(FriendAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message.
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_friend_letter, "field 'tvLetter'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_friend_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing drops the row's views from the holder stored in the row's tag.
    target.tvLetter = null;
    target.tvName = null;
    target.tvPhone = null;
  }
}
