/*
 * Connects GroupLogActivity's lvLog field to the lv_log view and clears it on unbind. The
 * one-argument constructor searches from the window's decor view. After unbind the target
 * reference is null, so a second unbind throws IllegalStateException.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class GroupLogActivity_ViewBinding implements Unbinder {
  private GroupLogActivity target;

  @UiThread
  public GroupLogActivity_ViewBinding(GroupLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupLogActivity_ViewBinding(GroupLogActivity target, View source) {
    this.target = target;

    // The lookup fails if lv_log is missing or is not an XRecyclerView.
    target.lvLog = Utils.findRequiredViewAsType(source, R.id.lv_log, "field 'lvLog'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLog = null;
  }
}
