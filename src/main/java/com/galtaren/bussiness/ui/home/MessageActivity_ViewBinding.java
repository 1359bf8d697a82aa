/*
 * Binds the single XRecyclerView of a MessageActivity into its lvMessage field, and unbind nulls
 * it again, throwing if called twice.
 */
package com.galtaren.bussiness.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Finds each bound view in MessageActivity and assigns it to its field. unbind clears those fields
 * again.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Looks the view up under the window's decor view, which exists only after the activity has
    // set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // No listener is attached, so unbind only has to null the field.
    target.lvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lvMessage'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMessage = null;
  }
}
