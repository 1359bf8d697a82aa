/*
 * Connects the task screen's fields to the views in its layout and routes taps on the confirm view
 * to the screen's click method. The one-argument constructor searches the activity window's decor
 * view. The two-argument one looks up each id in the given source view and fails if a required
 * view is missing or has the wrong type. unbind clears every bound field and the click listener,
 * and a second call throws IllegalStateException.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class TaskSetActivity_ViewBinding implements Unbinder {
  private TaskSetActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View tvSureView;

  @UiThread
  public TaskSetActivity_ViewBinding(TaskSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskSetActivity_ViewBinding(final TaskSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvTaskTime1 = Utils.findRequiredViewAsType(source, R.id.tv_task_time_1, "field 'tvTaskTime1'", TextView.class);
    target.tvTaskMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_task_money_1, "field 'tvTaskMoney1'", EditText.class);
    target.tvTaskTime2 = Utils.findRequiredViewAsType(source, R.id.tv_task_time_2, "field 'tvTaskTime2'", TextView.class);
    target.tvTaskMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_task_money_2, "field 'tvTaskMoney2'", EditText.class);
    target.tvTaskTime3 = Utils.findRequiredViewAsType(source, R.id.tv_task_time_3, "field 'tvTaskTime3'", TextView.class);
    target.tvTaskMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_task_money_3, "field 'tvTaskMoney3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Taps that come in quick succession are collapsed by the debouncing listener before they
    // reach onViewClicked, which sends the save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvTaskTime1 = null;
    target.tvTaskMoney1 = null;
    target.tvTaskTime2 = null;
    target.tvTaskMoney2 = null;
    target.tvTaskTime3 = null;
    target.tvTaskMoney3 = null;
    target.tvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
