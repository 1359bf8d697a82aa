/*
 * Binds ServiceOrProductListActivity's XRecyclerView field by id and releases it. Given only the
 * activity, the search starts at its window's decor view, and the lookup fails if the id is absent
 * or is not an XRecyclerView. unbind nulls target first, so calling it twice throws
 * IllegalStateException.
 */
package com.galtaren.bussiness.ui.fragment.cube.turnover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class ServiceOrProductListActivity_ViewBinding implements Unbinder {
  private ServiceOrProductListActivity target;

  @UiThread
  public ServiceOrProductListActivity_ViewBinding(ServiceOrProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrProductListActivity_ViewBinding(ServiceOrProductListActivity target, View source) {
    this.target = target;

    target.recyclerClubCard = Utils.findRequiredViewAsType(source, R.id.recycler_club_card, "field 'recyclerClubCard'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceOrProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerClubCard = null;
  }
}
