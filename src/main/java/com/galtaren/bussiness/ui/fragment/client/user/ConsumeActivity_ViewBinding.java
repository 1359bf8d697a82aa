/*
 * Binds ConsumeActivity's time label and record list from the given root, by default the window's
 * decor view, so it must run after setContentView. No click listeners are set here, so unbind
 * nulls both fields and throws if it is called a second time.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class ConsumeActivity_ViewBinding implements Unbinder {
  private ConsumeActivity target;

  @UiThread
  public ConsumeActivity_ViewBinding(ConsumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumeActivity_ViewBinding(ConsumeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type.
    target.tvConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_consume_time, "field 'tvConsumeTime'", TextView.class);
    target.lvConsume = Utils.findRequiredViewAsType(source, R.id.lv_consume, "field 'lvConsume'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumeActivity target = this.target;
    // Guards against a second unbind after this.target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConsumeTime = null;
    target.lvConsume = null;
  }
}
