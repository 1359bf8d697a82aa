/*
 * Draws each MessageBean as an adapter_message row. onCreateViewHolder inflates it and lets
 * ButterKnife fill MessageViewHolder. onBindViewHolder copies title, creation time and content
 * into the row and sets the unread dot from isRead.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.MessageBean;

import java.util.List;

/**
 * System messages: title, time and text, with a dot on the ones that were unread when loaded.
 */
public class MessageeAdapter extends BaseAdapter<MessageBean, MessageeAdapter.MessageViewHolder> {

    public MessageeAdapter(Activity mActivity, List<MessageBean> list) {
        super(mActivity, list);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        MessageBean bean = list.get(position);
        // isRead 0 shows the dot and any other value hides it. Both branches set visibility
        // because a recycled holder still carries the previous row's state. INVISIBLE keeps the
        // dot's space, so the row keeps the same layout either way.
        holder.viewMessageUnread.setVisibility(bean.getIsRead() == 0 ? View.VISIBLE : View.INVISIBLE);
        holder.tvMessageTitle.setText(bean.getTitle());
        holder.tvMessageTime.setText(bean.getCreate_time());
        holder.tvMessageContent.setText(bean.getContent());
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_message_unread)
        View viewMessageUnread;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;

        public MessageViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through
            // MessageeAdapter$MessageViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
