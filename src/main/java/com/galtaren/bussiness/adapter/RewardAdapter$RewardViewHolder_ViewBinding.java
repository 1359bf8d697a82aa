/*
 * Links the name, time and money fields of a reward row holder to their TextViews by id, and
 * unlinks them in unbind. The target reference doubles as the bound flag: unbind nulls it and
 * throws if it finds it already null, so a holder can be released only once.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class RewardAdapter$RewardViewHolder_ViewBinding implements Unbinder {
  private RewardAdapter.RewardViewHolder target;

  @UiThread
  public RewardAdapter$RewardViewHolder_ViewBinding(RewardAdapter.RewardViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the quoted field when the id is missing or the view is not a
    // TextView.
    target.tvRewardName = Utils.findRequiredViewAsType(source, R.id.tv_reward_name, "field 'tvRewardName'", TextView.class);
    target.tvRewardTime = Utils.findRequiredViewAsType(source, R.id.tv_reward_time, "field 'tvRewardTime'", TextView.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'tvRewardMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardAdapter.RewardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRewardName = null;
    target.tvRewardTime = null;
    target.tvRewardMoney = null;
  }
}
