/*
 * ButterKnife binding for SaveModeToActivity. The constructor finds slistview under the window
 * decor view, or under a given root, and assigns it as a ListView. unbind clears that field and
 * the stored target, and a second call throws IllegalStateException.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class SaveModeToActivity_ViewBinding implements Unbinder {
  private SaveModeToActivity target;

  @UiThread
  public SaveModeToActivity_ViewBinding(SaveModeToActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveModeToActivity_ViewBinding(SaveModeToActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if slistview is missing or is not a ListView.
    target.slistview = Utils.findRequiredViewAsType(source, R.id.slistview, "field 'slistview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveModeToActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slistview = null;
  }
}
