/*
 * Binds the client-level activity's TabLayout and XRecyclerView by id into its fields, searching
 * from the window decor view when no root is given. unbind() nulls both fields and the stored
 * target, and throws IllegalStateException if called a second time.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class ClientKindActivity_ViewBinding implements Unbinder {
  private ClientKindActivity target;

  @UiThread
  public ClientKindActivity_ViewBinding(ClientKindActivity target) {
    // Delegates with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientKindActivity_ViewBinding(ClientKindActivity target, View source) {
    this.target = target;

    target.tabKind = Utils.findRequiredViewAsType(source, R.id.tab_kind, "field 'tabKind'", TabLayout.class);
    target.lvKind = Utils.findRequiredViewAsType(source, R.id.lv_kind, "field 'lvKind'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientKindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabKind = null;
    target.lvKind = null;
  }
}
