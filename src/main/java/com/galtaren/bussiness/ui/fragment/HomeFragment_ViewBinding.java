/*
 * Connects HomeFragment to its layout. The constructor looks up each view by id and casts it into
 * the matching fragment field, and for the seven clickable views it installs a listener that
 * forwards to onViewClicked. The clickable views are also kept in fields here, because unbind must
 * later remove their listeners. unbind nulls its own target first, then clears the fragment's view
 * fields and the listeners; a second call throws IllegalStateException.
 */
package com.galtaren.bussiness.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes it the marker for already-cleared bindings.
   */
  private HomeFragment target;

  private View ivQrCodeView;
  private View ivTimeView;
  private View llTodayTaskView;
  private View llWeekTaskView;
  private View llSeasonTaskView;
  private View llMonthTaskView;
  private View ivMessageView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from source or the view has the wrong type.
    target.tvTodayTask = Utils.findRequiredViewAsType(source, R.id.tv_today_task, "field 'tvTodayTask'", TextView.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode' and method 'onViewClicked'");
    target.ivQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    ivQrCodeView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.ivTaskStatus = Utils.findRequiredViewAsType(source, R.id.iv_task_status, "field 'ivTaskStatus'", ImageView.class);
    target.firstBar = Utils.findRequiredViewAsType(source, R.id.firstBar, "field 'firstBar'", ProgressBar.class);
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", XRecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_time, "field 'ivTime' and method 'onViewClicked'");
    target.ivTime = Utils.castView(view, R.id.iv_time, "field 'ivTime'", ImageView.class);
    ivTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTodayJihua = Utils.findRequiredViewAsType(source, R.id.tv_today_jihua, "field 'tvTodayJihua'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_today_task, "field 'llTodayTask' and method 'onViewClicked'");
    target.llTodayTask = Utils.castView(view, R.id.ll_today_task, "field 'llTodayTask'", LinearLayout.class);
    llTodayTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBenzhouRenwu = Utils.findRequiredViewAsType(source, R.id.tv_benzhou_renwu, "field 'tvBenzhouRenwu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_week_task, "field 'llWeekTask' and method 'onViewClicked'");
    target.llWeekTask = Utils.castView(view, R.id.ll_week_task, "field 'llWeekTask'", LinearLayout.class);
    llWeekTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBenjirenwu = Utils.findRequiredViewAsType(source, R.id.tv_benjirenwu, "field 'tvBenjirenwu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_season_task, "field 'llSeasonTask' and method 'onViewClicked'");
    target.llSeasonTask = Utils.castView(view, R.id.ll_season_task, "field 'llSeasonTask'", LinearLayout.class);
    llSeasonTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBenyueRenwu = Utils.findRequiredViewAsType(source, R.id.tv_benyue_renwu, "field 'tvBenyueRenwu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_month_task, "field 'llMonthTask' and method 'onViewClicked'");
    target.llMonthTask = Utils.castView(view, R.id.ll_month_task, "field 'llMonthTask'", LinearLayout.class);
    llMonthTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    // iv_message gets a listener but has no field in HomeFragment, so only this binding holds the
    // view.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    ivMessageView = view;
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
    HomeFragment target = this.target;
    // Stops a second unbind from running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the guard above.
    this.target = null;

    target.tvTodayTask = null;
    target.tabOrder = null;
    target.ivQrCode = null;
    target.rlMessage = null;
    target.ivTaskStatus = null;
    target.firstBar = null;
    target.lvOrder = null;
    target.linearLayout = null;
    target.ivTime = null;
    target.tvTodayJihua = null;
    target.llTodayTask = null;
    target.tvBenzhouRenwu = null;
    target.llWeekTask = null;
    target.tvBenjirenwu = null;
    target.llSeasonTask = null;
    target.tvBenyueRenwu = null;
    target.llMonthTask = null;
    target.tvMessageCount = null;

    // The listeners are removed too, so these views no longer reach the fragment through them.
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    ivTimeView.setOnClickListener(null);
    ivTimeView = null;
    llTodayTaskView.setOnClickListener(null);
    llTodayTaskView = null;
    llWeekTaskView.setOnClickListener(null);
    llWeekTaskView = null;
    llSeasonTaskView.setOnClickListener(null);
    llSeasonTaskView = null;
    llMonthTaskView.setOnClickListener(null);
    llMonthTaskView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
  }
}
