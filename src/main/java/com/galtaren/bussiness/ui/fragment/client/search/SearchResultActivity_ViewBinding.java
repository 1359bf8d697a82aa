/*
 * Binds the result list of SearchResultActivity from the given root, by default the window's decor
 * view once the layout is set. It attaches no listeners, so unbind only nulls the activity field,
 * and calling it twice throws.
 */
package com.galtaren.bussiness.ui.fragment.client.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Finds each bound view in SearchResultActivity and assigns it to its field. unbind clears those
 * fields again.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    // Throws, naming lvUser, if lv_user is missing or is not a ListView.
    target.lvUser = Utils.findRequiredViewAsType(source, R.id.lv_user, "field 'lvUser'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvUser = null;
  }
}
