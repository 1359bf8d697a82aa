/*
 * Connects DianZhangTaskManageActivity's six view fields to views in a layout and later clears
 * them. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor looks up each id, checks its type and stores the view on the target.
 * unbind nulls every field and the stored target, so a second call throws.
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

public class DianZhangTaskManageActivity_ViewBinding implements Unbinder {
  private DianZhangTaskManageActivity target;

  @UiThread
  public DianZhangTaskManageActivity_ViewBinding(DianZhangTaskManageActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content view are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DianZhangTaskManageActivity_ViewBinding(DianZhangTaskManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class. The
    // quoted string names the field in that failure message.
    target.tvAllTask = Utils.findRequiredViewAsType(source, R.id.tv_all_task, "field 'tvAllTask'", TextView.class);
    target.tvNowTask = Utils.findRequiredViewAsType(source, R.id.tv_now_task, "field 'tvNowTask'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", CheckBox.class);
    target.lvComplete = Utils.findRequiredViewAsType(source, R.id.lv_complete, "field 'lvComplete'", ShowAllListView.class);
    target.tvUncomplete = Utils.findRequiredViewAsType(source, R.id.tv_uncomplete, "field 'tvUncomplete'", CheckBox.class);
    target.lvUncomplete = Utils.findRequiredViewAsType(source, R.id.lv_uncomplete, "field 'lvUncomplete'", ShowAllListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianZhangTaskManageActivity target = this.target;
    // The first unbind clears target, so any later call stops here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllTask = null;
    target.tvNowTask = null;
    target.tvComplete = null;
    target.lvComplete = null;
    target.tvUncomplete = null;
    target.lvUncomplete = null;
  }
}
