/*
 * Links TaskActivity's nine view fields to views in a source view and clears them again on unbind.
 * Each lookup is by id and also checks the view's type. The one-argument constructor uses the
 * activity window's decor view as the source. unbind nulls the fields together with the stored
 * target, so it can run only once.
 */
package com.galtaren.bussiness.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class TaskActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this as its guard.
   */
  private TaskActivity target;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Uses the decor view so the lookups cover the whole content the activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the text passed in, and findRequiredViewAsType uses that text
    // in the error it throws for a missing or wrongly typed view.
    target.tvTotalTaskNums = Utils.findRequiredViewAsType(source, R.id.tv_totalTaskNums, "field 'tvTotalTaskNums'", TextView.class);
    target.tvNowTaskCompleted = Utils.findRequiredViewAsType(source, R.id.tvNowTaskCompleted, "field 'tvNowTaskCompleted'", TextView.class);
    target.tlPerformance = Utils.findRequiredViewAsType(source, R.id.tl_performance, "field 'tlPerformance'", TabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, android.R.id.title, "field 'title'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, android.R.id.home, "field 'home'", ImageView.class);
    target.flGroup2 = Utils.findRequiredViewAsType(source, R.id.fl_group2, "field 'flGroup2'", FrameLayout.class);
    target.llDqwc = Utils.findRequiredViewAsType(source, R.id.ll_dqwc, "field 'llDqwc'", LinearLayout.class);
    target.tv_starttime_and_endtime = Utils.findRequiredViewAsType(source, R.id.tv_starttime_and_endtime, "field 'tv_starttime_and_endtime'", TextView.class);
    target.tvTotalTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_totalTaskTitle, "field 'tvTotalTaskTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalTaskNums = null;
    target.tvNowTaskCompleted = null;
    target.tlPerformance = null;
    target.title = null;
    target.home = null;
    target.flGroup2 = null;
    target.llDqwc = null;
    target.tv_starttime_and_endtime = null;
    target.tvTotalTaskTitle = null;
  }
}
