/*
 * Wires the seven view fields of TaskManageActivity to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one accepts any root view. unbind nulls target first, so it can succeed only once
 * and a second call throws IllegalStateException.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.base.widget.ShowAllListView;
import com.galtaren.bussiness.R;

public class TaskManageActivity_ViewBinding implements Unbinder {
  private TaskManageActivity target;

  @UiThread
  public TaskManageActivity_ViewBinding(TaskManageActivity target) {
    // Delegates with the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskManageActivity_ViewBinding(TaskManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.tvAllTask = Utils.findRequiredViewAsType(source, R.id.tv_all_task, "field 'tvAllTask'", TextView.class);
    target.tvNowTask = Utils.findRequiredViewAsType(source, R.id.tv_now_task, "field 'tvNowTask'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", CheckBox.class);
    target.lvComplete = Utils.findRequiredViewAsType(source, R.id.lv_complete, "field 'lvComplete'", ShowAllListView.class);
    target.tvUncomplete = Utils.findRequiredViewAsType(source, R.id.tv_uncomplete, "field 'tvUncomplete'", CheckBox.class);
    target.lvUncomplete = Utils.findRequiredViewAsType(source, R.id.lv_uncomplete, "field 'lvUncomplete'", ShowAllListView.class);
    target.tv_time_saix = Utils.findRequiredViewAsType(source, R.id.tv_time_saix, "field 'tv_time_saix'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskManageActivity target = this.target;
    // A second unbind fails loudly instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbind.
    target.tvAllTask = null;
    target.tvNowTask = null;
    target.tvComplete = null;
    target.lvComplete = null;
    target.tvUncomplete = null;
    target.lvUncomplete = null;
    target.tv_time_saix = null;
  }
}
