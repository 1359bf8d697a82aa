/*
 * Connects TurnoverFragment's annotated fields to the views of an inflated layout, and later
 * undoes that link. The constructor looks up each id in the source view and casts it to the
 * field's type, and tv_time_saixuan also gets a click listener that calls onViewClicked. unbind
 * clears the fragment's view fields and that listener, and it may run only once per binding.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * An instance of this class is the Unbinder that ButterKnife.bind returns to the fragment.
 */
public class TurnoverFragment_ViewBinding implements Unbinder {
  private TurnoverFragment target;

  /**
   * Kept so that unbind can still detach the click listener after the fragment's field is cleared.
   */
  private View tvTimeSaixuanView;

  @UiThread
  public TurnoverFragment_ViewBinding(final TurnoverFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the
    // message quotes the field name. The layout and the annotated fields must therefore stay in
    // step.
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
    // Looked up as a plain View first, so the same reference can carry the click listener and also
    // be cast into the field.
    view = Utils.findRequiredView(source, R.id.tv_time_saixuan, "field 'tvTimeSaixuan' and method 'onViewClicked'");
    target.tvTimeSaixuan = Utils.castView(view, R.id.tv_time_saixuan, "field 'tvTimeSaixuan'", TextView.class);
    tvTimeSaixuanView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the frame after an accepted
    // click. A burst of taps therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvOutMoney = Utils.findRequiredViewAsType(source, R.id.lv_out_money, "field 'lvOutMoney'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnoverFragment target = this.target;
    // Nulling target before the fields means a second unbind throws instead of running again.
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
    target.lvOutMoney = null;

    // Removing the listener drops the view's reference, through the anonymous listener, to the
    // fragment.
    tvTimeSaixuanView.setOnClickListener(null);
    tvTimeSaixuanView = null;
  }
}
