/*
 * Renders each MyShareBean.FirstBean as an adapter_share row. onCreateViewHolder inflates the row,
 * and ShareViewHolder has ButterKnife fill its avatar and three text views. onBindViewHolder loads
 * the head image through GlideUtils.loadCricle and copies the nickname, phone and creation time.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.MyShareBean;
import com.galtaren.bussiness.util.GlideUtils;

import java.util.List;

/**
 * Customers won by sharing: avatar, name, phone and the time they joined.
 */
public class ShareAdapter extends BaseAdapter<MyShareBean.FirstBean, ShareAdapter.ShareViewHolder> {

    public ShareAdapter(Activity mActivity, List<MyShareBean.FirstBean> list) {
        super(mActivity, list);
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_share, parent, false);
        return new ShareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        MyShareBean.FirstBean bean = list.get(position);
        // Arguments are the activity, the target view, the bean's head_img and the default_head
        // drawable. The call is made on every bind, so a recycled row requests the current
        // customer's image.
        GlideUtils.loadCricle(mActivity, holder.ivShareHead, bean.getHead_img(), R.drawable.default_head);
        holder.tvShareName.setText(bean.getNickname());
        holder.tvSharePhone.setText(bean.getPhone());
        // The time is shown exactly as the bean holds it, with no formatting.
        holder.tvShareTime.setText(bean.getCreate_time());
    }

    class ShareViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_share_head)
        ImageView ivShareHead;
        @BindView(R.id.tv_share_name)
        TextView tvShareName;
        @BindView(R.id.tv_share_phone)
        TextView tvSharePhone;
        @BindView(R.id.tv_share_time)
        TextView tvShareTime;

        public ShareViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
