/*
 * ButterKnife reaches this constructor when MessageViewHolder calls ButterKnife.bind, passing the
 * holder and its row view. It looks up the four row views and stores them in the holder's fields.
 * unbind later nulls those fields and drops the held target.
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
 * Fills the MessageViewHolder fields. Each lookup throws if the id is missing or the view has
 * another type.
 */
public class MessageeAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; the first unbind sets it to null, which is how a second call is
   * detected.
   */
  private MessageeAdapter.MessageViewHolder target;

  @UiThread
  public MessageeAdapter$MessageViewHolder_ViewBinding(MessageeAdapter.MessageViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a lookup fails.
    target.viewMessageUnread = Utils.findRequiredViewAsType(source, R.id.view_message_unread, "field 'viewMessageUnread'", View.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageeAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws instead of touching a
    // holder that is already released.
    this.target = null;

    target.viewMessageUnread = null;
    target.tvMessageTitle = null;
    target.tvMessageTime = null;
    target.tvMessageContent = null;
  }
}
