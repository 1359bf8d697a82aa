/*
 * Lists club cards in a RecyclerView, one row per ClubCardBean.ListBean, with avatar, name,
 * remaining balance in uses and a recharge button. A recharge tap passes the row's bean and
 * position to the RechargeInterface set through setOnRechargeClickClistener. While no listener is
 * set, taps are ignored.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.ClubCardBean;
import com.galtaren.bussiness.util.GlideUtils;

import java.util.List;

public class ClubCardAdapter extends BaseAdapter<ClubCardBean.ListBean, ClubCardAdapter.HoldView> {
    /**
     * The same Activity passed to the base class, kept here as the context for Glide loading.
     */
    Context context;

    public ClubCardAdapter(Activity mActivity, List<ClubCardBean.ListBean> list) {
        super(mActivity, list);
        context = mActivity;
    }

    @Override
    public HoldView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_club_card, parent, false);
        return new HoldView(view);
    }

    @Override
    public void onBindViewHolder(HoldView holder, final int position) {
        final ClubCardBean.ListBean bean = getList().get(position);
        // Appending "" means a null name is shown as the text "null" rather than being passed to
        // setText as null.
        holder.tvClubName.setText(bean.getName() + "");
        // Example: a frequency of 5 shows "余额:5次".
        holder.tvClubDegree.setText("余额:" + bean.getFrequency() + "次");
        GlideUtils.load(context,holder.ivClub,bean.getAvatar());
        holder.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after the row was bound still
                // receives the click.
                if (rechargeInterface != null) {
                    rechargeInterface.rechargeClistener(bean, position);
                }
            }
        });
    }

    class HoldView extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_club)
        ImageView ivClub;
        @BindView(R.id.tv_club_name)
        TextView tvClubName;
        @BindView(R.id.btn_recharge)
        TextView btnRecharge;
        @BindView(R.id.tv_club_degree)
        TextView tvClubDegree;

        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receiver for recharge taps. It stays null until setOnRechargeClickClistener is called.
     */
    RechargeInterface rechargeInterface;

    public void setOnRechargeClickClistener(RechargeInterface rechargeClickClistener) {
        this.rechargeInterface = rechargeClickClistener;
    }

    /**
     * 充值接口
     */
    public interface RechargeInterface {

        void rechargeClistener(ClubCardBean.ListBean bean, int position);
    }
}
