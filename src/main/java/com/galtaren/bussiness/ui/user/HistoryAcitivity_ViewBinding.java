/*
 * Binds HistoryAcitivity's list and its time-selection text, and routes clicks on that text to
 * target.onClick through a debouncing listener. The clicked view is kept in viewTvSelectTime so
 * unbind can remove its listener. unbind then nulls the target's fields and its own references,
 * and it throws if called twice.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class HistoryAcitivity_ViewBinding implements Unbinder {
  private HistoryAcitivity target;

  /**
   * Held so unbind can detach the click listener. Without this, the listener and the target it
   * captures would stay attached to the view.
   */
  private View viewTvSelectTime;

  @UiThread
  public HistoryAcitivity_ViewBinding(HistoryAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryAcitivity_ViewBinding(final HistoryAcitivity target, View source) {
    this.target = target;

    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", XRecyclerView.class);
    // The view is looked up once and then cast, so the same instance serves both the field and the
    // click handler.
    View view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onClick'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    viewTvSelectTime = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so rapid taps reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvHistory = null;
    target.tvSelectTime = null;

    viewTvSelectTime.setOnClickListener(null);
    viewTvSelectTime = null;
  }
}
