/*
 * Lists Contant entries through a widget BaseAdapter, each row with a name, a phone and an
 * optional section letter above it. getView recycles rows through a ViewHolder kept in the view
 * tag. It compares each row's pinYinName with the previous row's to decide whether to show the
 * letter. Because of that, each letter heads one block only when the list is already sorted by
 * that letter.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.Contant;

import java.util.List;

/**
 * Customer contact list, sorted by the caller. The section letter (pinYinName) is shown above the
 * first row of each letter.
 */
public class FriendAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * May be null, in which case getCount reports zero rows. setList replaces it.
     */
    private List<Contant> list;

    public FriendAdapter(Activity activity, List<Contant> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Only swaps the reference; the caller has to call notifyDataSetChanged for the list to
     * redraw.
     */
    public void setList(List<Contant> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Contant getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_friend, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Contant con = list.get(position);
        String letter = con.getPinYinName();
        // 首字母与上一行不同时显示字母标签
        boolean first = position == 0 || letter == null || !letter.equals(list.get(position - 1).getPinYinName());
        holder.tvLetter.setVisibility(first && letter != null ? View.VISIBLE : View.GONE);
        holder.tvLetter.setText(letter);
        holder.tvName.setText(con.getNickname());
        holder.tvPhone.setText(con.getPhone());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_friend_letter)
        TextView tvLetter;
        @BindView(R.id.tv_friend_name)
        TextView tvName;
        @BindView(R.id.tv_friend_phone)
        TextView tvPhone;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
