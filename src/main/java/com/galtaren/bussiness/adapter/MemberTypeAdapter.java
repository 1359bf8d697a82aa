package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.ClickTypeBean;
import com.galtaren.bussiness.util.GlideUtils;

import java.util.List;

/**
 * Customers of one level: name, contact, last visit and a dial button.
 */
public class MemberTypeAdapter extends BaseAdapter<ClickTypeBean.ThisTypeBean, MemberTypeAdapter.ClientViewHolder> {

    public MemberTypeAdapter(Activity mActivity, List<ClickTypeBean.ThisTypeBean> list) {
        super(mActivity, list);
    }

    @Override
    public ClientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_client, parent, false);
        return new ClientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClientViewHolder holder, int position) {
        final ClickTypeBean.ThisTypeBean bean = list.get(position);
        GlideUtils.loadCricle(mActivity, holder.ivClientHead, bean.getHead_img(), R.drawable.default_head);
        holder.tvClientName.setText(bean.getNickname());
        holder.tvClientLinkname.setText("联系人：" + (TextUtils.isEmpty(bean.getUsername()) ? "" : bean.getUsername())
                + "  " + (TextUtils.isEmpty(bean.getPhone()) ? "" : bean.getPhone()));
        holder.tvClientTime.setText(TextUtils.isEmpty(bean.getLast_time()) ? "暂无到店记录" : "最近到店：" + bean.getLast_time());
        holder.ivClientCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.callDial(mActivity, "" + bean.getPhone());
            }
        });
    }

    class ClientViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_client_head)
        ImageView ivClientHead;
        @BindView(R.id.tv_client_name)
        TextView tvClientName;
        @BindView(R.id.tv_client_linkname)
        TextView tvClientLinkname;
        @BindView(R.id.tv_client_time)
        TextView tvClientTime;
        @BindView(R.id.iv_client_call)
        ImageView ivClientCall;

        public ClientViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
