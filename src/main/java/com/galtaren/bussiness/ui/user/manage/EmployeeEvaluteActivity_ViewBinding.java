/*
 * Binds the one annotated field of EmployeeEvaluteActivity, the lv_evalute list, and clears it on
 * unbind. The one-argument constructor searches the decor view, so setContentView must have run
 * first. A missing or wrongly typed view fails at bind time, and a second unbind throws
 * IllegalStateException.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class EmployeeEvaluteActivity_ViewBinding implements Unbinder {
  private EmployeeEvaluteActivity target;

  @UiThread
  public EmployeeEvaluteActivity_ViewBinding(EmployeeEvaluteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeEvaluteActivity_ViewBinding(EmployeeEvaluteActivity target, View source) {
    this.target = target;

    target.lvEvalute = Utils.findRequiredViewAsType(source, R.id.lv_evalute, "field 'lvEvalute'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeEvaluteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvEvalute = null;
  }
}
