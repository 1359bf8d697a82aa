/*
 * ButterKnife binding for CustomersListActivity. The constructor finds lv_log under the window
 * decor view, or under a given root, and stores it in the activity field. unbind clears both that
 * field and the stored target, and a second unbind throws IllegalStateException.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class CustomersListActivity_ViewBinding implements Unbinder {
  private CustomersListActivity target;

  @UiThread
  public CustomersListActivity_ViewBinding(CustomersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomersListActivity_ViewBinding(CustomersListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if lv_log is missing or is not an XRecyclerView.
    target.lvLog = Utils.findRequiredViewAsType(source, R.id.lv_log, "field 'lvLog'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomersListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLog = null;
  }
}
