/*
 * ButterKnife binding for TaskManageAdapter's ViewHolder. ButterKnife.bind in the holder's
 * constructor builds it with the row view, and it assigns the time, plan, target and money text
 * views. unbind clears the target reference and then those four fields.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills the ViewHolder fields from the row view. Each lookup throws if the layout lacks the id or
 * the view has another type.
 */
public class TaskManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind, which makes any later unbind throw.
   */
  private TaskManageAdapter.ViewHolder target;

  @UiThread
  public TaskManageAdapter$ViewHolder_ViewBinding(TaskManageAdapter.ViewHolder target, View source) {
    this.target = target;

    // The third argument only names the field in the failure message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tvTime'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_task_plan, "field 'tvPlan'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_task_target, "field 'tvTarget'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_task_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskManageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPlan = null;
    target.tvTarget = null;
    target.tvMoney = null;
  }
}
