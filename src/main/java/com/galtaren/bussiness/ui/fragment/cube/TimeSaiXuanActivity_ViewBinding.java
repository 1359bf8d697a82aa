/*
 * Binds TimeSaiXuanActivity's twenty annotated view fields to views under a root view, and routes
 * taps on tv_time_saixuan to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the activity window's decor view as the root, so the content view must already
 * be set. unbind, called once, nulls all twenty fields and detaches the listener; a second call
 * throws.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class TimeSaiXuanActivity_ViewBinding implements Unbinder {
  private TimeSaiXuanActivity target;

  /**
   * Only the clickable view is kept, so unbind can remove its listener after the target fields are
   * cleared.
   */
  private View tvTimeSaixuanView;

  @UiThread
  public TimeSaiXuanActivity_ViewBinding(TimeSaiXuanActivity target) {
    // Delegates with the decor view as the root, which holds whatever setContentView installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeSaiXuanActivity_ViewBinding(final TimeSaiXuanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong class fails at bind time with a
    // message naming the field.
    target.lvComeIn = Utils.findRequiredViewAsType(source, R.id.lv_come_in, "field 'lvComeIn'", RecyclerView.class);
    target.lvComeIn2 = Utils.findRequiredViewAsType(source, R.id.lv_come_in2, "field 'lvComeIn2'", RecyclerView.class);
    target.tvTopYingyee = Utils.findRequiredViewAsType(source, R.id.tv_top_yingyee, "field 'tvTopYingyee'", TextView.class);
    target.tvAllGet = Utils.findRequiredViewAsType(source, R.id.tv_all_get, "field 'tvAllGet'", TextView.class);
    target.flSeeMore = Utils.findRequiredViewAsType(source, R.id.fl_see_more, "field 'flSeeMore'", FrameLayout.class);
    target.flSeeMore2 = Utils.findRequiredViewAsType(source, R.id.fl_see_more2, "field 'flSeeMore2'", FrameLayout.class);
    target.flSeeMore3 = Utils.findRequiredViewAsType(source, R.id.fl_see_more3, "field 'flSeeMore3'", FrameLayout.class);
    target.tvAllZhichu = Utils.findRequiredViewAsType(source, R.id.tv_all_zhichu, "field 'tvAllZhichu'", TextView.class);
    target.ivNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal, "field 'ivNormal'", ImageView.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
    target.tvJinghuoxiaofei = Utils.findRequiredViewAsType(source, R.id.tv_jinghuoxiaofei, "field 'tvJinghuoxiaofei'", TextView.class);
    // Fetched as a plain View and cast separately because this reference is also stored and given
    // the listener; the message names the method too.
    view = Utils.findRequiredView(source, R.id.tv_time_saixuan, "field 'tvTimeSaixuan' and method 'onViewClicked'");
    target.tvTimeSaixuan = Utils.castView(view, R.id.tv_time_saixuan, "field 'tvTimeSaixuan'", TextView.class);
    tvTimeSaixuanView = view;
    // Debounced, so a quick double tap calls onViewClicked once instead of starting two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flSelectTime = Utils.findRequiredViewAsType(source, R.id.fl_select_time, "field 'flSelectTime'", FrameLayout.class);
    target.tvSelectTimes = Utils.findRequiredViewAsType(source, R.id.tv_select_times, "field 'tvSelectTimes'", TextView.class);
    target.svScrollview = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'svScrollview'", NestedScrollView.class);
    target.lvOutMoney = Utils.findRequiredViewAsType(source, R.id.lv_out_money, "field 'lvOutMoney'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSaiXuanActivity target = this.target;
    // target serves as the bound marker; it is nulled right after, so a repeated unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvComeIn = null;
    target.lvComeIn2 = null;
    target.tvTopYingyee = null;
    target.tvAllGet = null;
    target.flSeeMore = null;
    target.flSeeMore2 = null;
    target.flSeeMore3 = null;
    target.tvAllZhichu = null;
    target.ivNormal = null;
    target.tvNormal = null;
    target.rlNormal = null;
    target.ivNo = null;
    target.tvNo = null;
    target.rlNo = null;
    target.tvJinghuoxiaofei = null;
    target.tvTimeSaixuan = null;
    target.flSelectTime = null;
    target.tvSelectTimes = null;
    target.svScrollview = null;
    target.lvOutMoney = null;

    // Detaching the listener drops the anonymous class that holds the activity, so the view no
    // longer references it.
    tvTimeSaixuanView.setOnClickListener(null);
    tvTimeSaixuanView = null;
  }
}
