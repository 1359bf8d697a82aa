/*
 * Wires MyRewardActivity's views. The constructor looks up tvReward and lvReward by id, checks
 * their types and stores them on the target. It also attaches a debouncing click listener to the
 * reward amount view that forwards to target.onClick. unbind reverses all of this by clearing the
 * fields and detaching the listener, and it can succeed only once.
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

public class MyRewardActivity_ViewBinding implements Unbinder {
  private MyRewardActivity target;

  private View tvRewardAmountView;

  @UiThread
  public MyRewardActivity_ViewBinding(MyRewardActivity target) {
    // When no source view is given, lookups start from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRewardActivity_ViewBinding(final MyRewardActivity target, View source) {
    this.target = target;

    View view;
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.lvReward = Utils.findRequiredViewAsType(source, R.id.lv_reward, "field 'lvReward'", XRecyclerView.class);
    // The reward-amount view is looked up only to attach its listener, and it is kept so that
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_reward_amount, "method 'onClick'");
    tvRewardAmountView = view;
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
    MyRewardActivity target = this.target;
    // A second call to unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReward = null;
    target.lvReward = null;

    tvRewardAmountView.setOnClickListener(null);
    tvRewardAmountView = null;
  }
}
