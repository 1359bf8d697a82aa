/*
 * Lists rewards in a RecyclerView. Each row shows the nickname, the creation time and a money
 * amount formatted by MyUtils.getMoneys. The amount's colour follows its sign, so positive and
 * negative amounts read differently.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.RewardBean;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

public class RewardAdapter extends BaseAdapter<RewardBean,RewardAdapter.RewardViewHolder> {
    public RewardAdapter(Activity mActivity, List<RewardBean> list) {
        super(mActivity, list);
    }

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.adapter_reward,parent,false);
        return new RewardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RewardViewHolder holder, int position) {
        RewardBean bean=list.get(position);
        holder.tvRewardName.setText(bean.getNickname());
        holder.tvRewardTime.setText(bean.getCreate_time());
        holder.tvRewardMoney.setText(MyUtils.getMoneys(mActivity,bean.getMoney()));
        // Zero falls on the non-negative side: a money of 0 or 12 is red, while -5 is black.
        // Setting the colour on every bind also resets a recycled row.
        holder.tvRewardMoney.setTextColor(ContextCompat.getColor(mActivity,bean.getMoney()>=0?R.color.red:R.color.black));
    }

    /**
     * Holds one reward row's views. ButterKnife.bind fills them from adapter_reward, so those ids
     * must exist there.
     */
    class RewardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_reward_name)
        TextView tvRewardName;
        @BindView(R.id.tv_reward_time)
        TextView tvRewardTime;
        @BindView(R.id.tv_reward_money)
        TextView tvRewardMoney;

        public RewardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
