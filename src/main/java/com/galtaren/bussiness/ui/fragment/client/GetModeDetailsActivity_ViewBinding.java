/*
 * ButterKnife binding for GetModeDetailsActivity. The constructor finds listView under the window
 * decor view, or under a given root, and assigns it to slistview as a SwipeMenuListView. unbind
 * clears that field and the stored target, and calling it a second time throws
 * IllegalStateException.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.galtaren.bussiness.R;

public class GetModeDetailsActivity_ViewBinding implements Unbinder {
  private GetModeDetailsActivity target;

  @UiThread
  public GetModeDetailsActivity_ViewBinding(GetModeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetModeDetailsActivity_ViewBinding(GetModeDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if listView is missing or is not a SwipeMenuListView.
    target.slistview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'slistview'", SwipeMenuListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetModeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slistview = null;
  }
}
