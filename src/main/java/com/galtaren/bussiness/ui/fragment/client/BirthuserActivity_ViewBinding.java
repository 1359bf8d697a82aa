/*
 * Binds the birthday activity's TabLayout and XRecyclerView by id into its fields, searching from
 * the window decor view when no root is given. unbind() nulls both fields and the stored target,
 * and throws IllegalStateException if called a second time.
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

public class BirthuserActivity_ViewBinding implements Unbinder {
  private BirthuserActivity target;

  @UiThread
  public BirthuserActivity_ViewBinding(BirthuserActivity target) {
    // Delegates with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BirthuserActivity_ViewBinding(BirthuserActivity target, View source) {
    this.target = target;

    target.tabBirth = Utils.findRequiredViewAsType(source, R.id.tab_birth, "field 'tabBirth'", TabLayout.class);
    target.lvBirth = Utils.findRequiredViewAsType(source, R.id.lv_birth, "field 'lvBirth'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthuserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBirth = null;
    target.lvBirth = null;
  }
}
