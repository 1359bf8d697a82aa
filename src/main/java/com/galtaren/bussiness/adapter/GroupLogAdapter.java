/*
 * Lists group log entries in a RecyclerView, one adapter_group_log row per entry.
 * onCreateViewHolder inflates the row, and the holder binds its fields through ButterKnife.
 * onBindViewHolder then fills those fields from the entry at that position in the list held by
 * BaseAdapter, loads the head image through GlideUtils and puts the entry's pictures into a grid.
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
import com.galtaren.base.widget.ShowAllGridView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.GroupLogBean;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

public class GroupLogAdapter extends BaseAdapter<GroupLogBean,GroupLogAdapter.ClientViewHolder> {
    public GroupLogAdapter(Activity mActivity, List<GroupLogBean> list) {
        super(mActivity, list);
    }

    @Override
    public ClientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.adapter_group_log,parent,false);
        return new ClientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClientViewHolder holder, int position) {
// Each bind overwrites every field of the holder, so a recycled row keeps nothing from the entry
// it showed before.
final GroupLogBean bean=list.get(position);
holder.tvLogUsername.setText(bean.getName());
holder.tvLogPositionName.setText(bean.getPositionName());
holder.tvLogPhone.setText(bean.getPhone());
holder.tvLogTime.setText(bean.getCreate_time());
holder.tvLogContent.setText(bean.getContent());
        // The entry's image goes into the head view, with R.drawable.default_head passed alongside
        // it to GlideUtils.
        GlideUtils.loadCricle(mActivity,holder.tvLogHead,bean.getImg(),R.drawable.default_head);
        // MyUtils turns getImgs into a list of strings, and a fresh ImageAdapter is built over it
        // on every bind, so the grid is rebuilt whenever the row is reused.
        holder.gvLogPic.setAdapter(new ImageAdapter(MyUtils.getListStringSplitValue(bean.getImgs()),mActivity));
    }

    /**
     * Holds one row's views. The constructor's ButterKnife.bind call fills the annotated fields by
     * id, so every id here must exist in adapter_group_log.
     */
    class ClientViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_log_head)
        ImageView tvLogHead;
        @BindView(R.id.tv_log_username)
        TextView tvLogUsername;
        @BindView(R.id.tv_log_positionName)
        TextView tvLogPositionName;
        @BindView(R.id.tv_log_phone)
        TextView tvLogPhone;
        @BindView(R.id.tv_log_time)
        TextView tvLogTime;
        @BindView(R.id.tv_log_content)
        TextView tvLogContent;
        @BindView(R.id.gv_log_pic)
        ShowAllGridView gvLogPic;

        public ClientViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
