/*
 * Binds the list view of HairdressingTestActivity to its lvList field and clears it again on
 * unbind. The one-argument constructor searches from the window's decor view, and the two-argument
 * one searches from any given root view.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class HairdressingTestActivity_ViewBinding implements Unbinder {
  private HairdressingTestActivity target;

  @UiThread
  public HairdressingTestActivity_ViewBinding(HairdressingTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HairdressingTestActivity_ViewBinding(HairdressingTestActivity target, View source) {
    this.target = target;

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HairdressingTestActivity target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
  }
}
