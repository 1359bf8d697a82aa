/*
 * Connects a MyFragment to its inflated layout. The constructor binds three display-only views
 * (head image, user name and phone), then twelve text views that are both fields and click
 * sources, then ll_head and iv_setting, which only take clicks. Every click goes to the single
 * onViewClicked, which receives the clicked view and can tell the sources apart by it. unbind
 * reverses the work: it clears the fragment's fields, then removes the fourteen listeners through
 * the private View fields.
 */
package com.galtaren.bussiness.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills MyFragment's view fields and sends clicks on 14 of its views to onViewClicked. unbind
 * clears the fields and detaches the listeners.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null here means the bindings are already
   * gone.
   */
  private MyFragment target;

  /**
   * Each of these fourteen fields holds one clickable view only so that unbind can detach its
   * listener. llHeadView and ivSettingView are this class's only references to those two views.
   */
  private View tvMyRewardView;
  private View tvMyHistoryOrderView;
  private View tvMyShareView;
  private View tvOrderManageView;
  private View tvTaskManageView;
  private View tvStoreManageView;
  private View tvShareView;
  private View tvStorkStoreView;
  private View tvGrowupLogView;
  private View tvCheckingInView;
  private View tvHomeManageView;
  private View tvMyStockOrderManageView;
  private View llHeadView;
  private View ivSettingView;

  /**
   * There is only the two-argument form, because a fragment's views live in the View it inflates
   * rather than in an activity window; that inflated root is passed as source. Runs on the main
   * thread.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one step. If iv_head is absent,
    // the thrown IllegalStateException carries "field 'ivHead'", which identifies the failing
    // binding.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // For a view that is both a field and a click source, the view is found once. castView then
    // checks that it is a TextView, and the same instance is stored both in the fragment and in
    // tvMyRewardView.
    view = Utils.findRequiredView(source, R.id.tv_my_reward, "field 'tvMyReward' and method 'onViewClicked'");
    target.tvMyReward = Utils.castView(view, R.id.tv_my_reward, "field 'tvMyReward'", TextView.class);
    tvMyRewardView = view;
    // Each listener calls onViewClicked on the captured constructor parameter, not on this.target.
    // Clearing this.target in unbind therefore does not silence a listener; only removing the
    // listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_history_order, "field 'tvMyHistoryOrder' and method 'onViewClicked'");
    target.tvMyHistoryOrder = Utils.castView(view, R.id.tv_my_history_order, "field 'tvMyHistoryOrder'", TextView.class);
    tvMyHistoryOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_share, "field 'tvMyShare' and method 'onViewClicked'");
    target.tvMyShare = Utils.castView(view, R.id.tv_my_share, "field 'tvMyShare'", TextView.class);
    tvMyShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_manage, "field 'tvOrderManage' and method 'onViewClicked'");
    target.tvOrderManage = Utils.castView(view, R.id.tv_order_manage, "field 'tvOrderManage'", TextView.class);
    tvOrderManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_manage, "field 'tvTaskManage' and method 'onViewClicked'");
    target.tvTaskManage = Utils.castView(view, R.id.tv_task_manage, "field 'tvTaskManage'", TextView.class);
    tvTaskManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_manage, "field 'tvStoreManage' and method 'onViewClicked'");
    target.tvStoreManage = Utils.castView(view, R.id.tv_store_manage, "field 'tvStoreManage'", TextView.class);
    tvStoreManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, store and listen sequence repeats. The quoted strings are used only in
    // failure messages, so a mismatch there changes nothing but the text of an error.
    view = Utils.findRequiredView(source, R.id.tv_stork_store, "field 'tvStorkStore' and method 'onViewClicked'");
    target.tvStorkStore = Utils.castView(view, R.id.tv_stork_store, "field 'tvStorkStore'", TextView.class);
    tvStorkStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_growup_log, "field 'tvGrowupLog' and method 'onViewClicked'");
    target.tvGrowupLog = Utils.castView(view, R.id.tv_growup_log, "field 'tvGrowupLog'", TextView.class);
    tvGrowupLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checking_in, "field 'tvCheckingIn' and method 'onViewClicked'");
    target.tvCheckingIn = Utils.castView(view, R.id.tv_checking_in, "field 'tvCheckingIn'", TextView.class);
    tvCheckingInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_manage, "field 'tvHomeManage' and method 'onViewClicked'");
    target.tvHomeManage = Utils.castView(view, R.id.tv_home_manage, "field 'tvHomeManage'", TextView.class);
    tvHomeManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the twelve dual-purpose views. Binding order matters only in that the
    // first missing id stops the constructor at that point.
    view = Utils.findRequiredView(source, R.id.tv_my_stock_order_manage, "field 'tvMyStockOrderManage' and method 'onViewClicked'");
    target.tvMyStockOrderManage = Utils.castView(view, R.id.tv_my_stock_order_manage, "field 'tvMyStockOrderManage'", TextView.class);
    tvMyStockOrderManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_head is looked up as a plain View, with no type check and no fragment field, because only
    // its clicks are wired.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
    llHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_setting is likewise click-only. onViewClicked receives this view, whose id tells it apart
    // from the other thirteen sources.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSettingView = view;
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
    MyFragment target = this.target;
    // A second unbind throws here, before touching the View fields that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first, including the three display-only ones, so the
    // fragment cannot reach its old views afterwards. ll_head and iv_setting have no field to
    // clear.
    target.ivHead = null;
    target.tvUserName = null;
    target.tv_phone = null;
    target.tvMyReward = null;
    target.tvMyHistoryOrder = null;
    target.tvMyShare = null;
    target.tvOrderManage = null;
    target.tvTaskManage = null;
    target.tvStoreManage = null;
    target.tvShare = null;
    target.tvStorkStore = null;
    target.tvGrowupLog = null;
    target.tvCheckingIn = null;
    target.tvHomeManage = null;
    target.tvMyStockOrderManage = null;

    // Each listener is detached before its reference is dropped, so the views stop holding
    // listeners that capture the fragment.
    tvMyRewardView.setOnClickListener(null);
    tvMyRewardView = null;
    tvMyHistoryOrderView.setOnClickListener(null);
    tvMyHistoryOrderView = null;
    tvMyShareView.setOnClickListener(null);
    tvMyShareView = null;
    tvOrderManageView.setOnClickListener(null);
    tvOrderManageView = null;
    tvTaskManageView.setOnClickListener(null);
    tvTaskManageView = null;
    tvStoreManageView.setOnClickListener(null);
    tvStoreManageView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvStorkStoreView.setOnClickListener(null);
    tvStorkStoreView = null;
    tvGrowupLogView.setOnClickListener(null);
    tvGrowupLogView = null;
    tvCheckingInView.setOnClickListener(null);
    tvCheckingInView = null;
    tvHomeManageView.setOnClickListener(null);
    tvHomeManageView = null;
    tvMyStockOrderManageView.setOnClickListener(null);
    tvMyStockOrderManageView = null;
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
