/*
 * Binds a DialogStartAndEndTimeActivity either to its window's decor view or to a given root view.
 * The constructor stores four TextViews in the activity and attaches one debounced click listener
 * to each of five views; the close view is bound only for its click and is never stored in the
 * activity. unbind nulls the four fields, then detaches all five listeners through the views kept
 * here. A second unbind throws, because target is already null by then.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills DialogStartAndEndTimeActivity's view fields and sends clicks on five of its views to
 * onViewClicked. unbind clears the fields and detaches the listeners.
 */
public class DialogStartAndEndTimeActivity_ViewBinding implements Unbinder {
  private DialogStartAndEndTimeActivity target;

  /**
   * The five views that have listeners. flCloseView has no matching activity field, so this is the
   * only reference unbind can use to detach its listener.
   */
  private View tvStarttimeView;
  private View tvEndtimeView;
  private View tvCancleView;
  private View tvOkView;
  private View flCloseView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs; otherwise the required lookups find nothing and fail.
   */
  @UiThread
  public DialogStartAndEndTimeActivity_ViewBinding(DialogStartAndEndTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogStartAndEndTimeActivity_ViewBinding(final DialogStartAndEndTimeActivity target, View source) {
    this.target = target;

    View view;
    // The start time, end time, cancel and OK views each become both a typed field and a click
    // target. The field and the listener share the same looked-up view.
    view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime' and method 'onViewClicked'");
    target.tvStarttime = Utils.castView(view, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    tvStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onViewClicked receives the tapped view for all five listeners and has to
        // tell them apart from that view alone.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime' and method 'onViewClicked'");
    target.tvEndtime = Utils.castView(view, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    tvEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because fl_close is found solely to attach a listener
    // and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.fl_close, "method 'onViewClicked'");
    flCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogStartAndEndTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only four fields are nulled here; fl_close never had a field, but its listener is still
    // removed below.
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvCancle = null;
    target.tvOk = null;

    // Each listener is cleared before its stored reference is dropped, since the reference is
    // needed to reach the view.
    tvStarttimeView.setOnClickListener(null);
    tvStarttimeView = null;
    tvEndtimeView.setOnClickListener(null);
    tvEndtimeView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    flCloseView.setOnClickListener(null);
    flCloseView = null;
  }
}
