/*
 * Connects EvaluteManageActivity's single list field to the view with id lv_evalute and clears it
 * on unbind. The one-argument constructor searches from the window's decor view. unbind throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class EvaluteManageActivity_ViewBinding implements Unbinder {
  private EvaluteManageActivity target;

  @UiThread
  public EvaluteManageActivity_ViewBinding(EvaluteManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluteManageActivity_ViewBinding(EvaluteManageActivity target, View source) {
    this.target = target;

    // The lookup fails if the view is missing or is not an XRecyclerView.
    target.lvEvalute = Utils.findRequiredViewAsType(source, R.id.lv_evalute, "field 'lvEvalute'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluteManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvEvalute = null;
  }
}
