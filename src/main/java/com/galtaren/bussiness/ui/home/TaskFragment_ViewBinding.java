/*
 * Binds a TaskFragment's ListView field from a given root view, and unbind nulls it, throwing if
 * it has already run.
 */
package com.galtaren.bussiness.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Finds each bound view in TaskFragment and assigns it to its field. unbind clears those fields
 * again.
 */
public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  /**
   * The fragment supplies its own inflated root as source, because the fragment has no window to
   * look views up in.
   */
  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
  }
}
