/*
 * Turns each HistoryRecordBean in the inherited list into one adapter_meirong_history row.
 * onCreateViewHolder inflates the row and wraps it in a HistoryViewHolder, whose constructor has
 * ButterKnife fill four text views. onBindViewHolder then writes the bean's name, score, result
 * title and creation time into them. The check flag is only held for its getter and setter.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.HistoryRecordBean;

import java.util.List;

/**
 * A customer's past beauty tests: test name, score, result and time.
 */
public class MeiRongTestHistoryRecordAdapter extends BaseAdapter<HistoryRecordBean, MeiRongTestHistoryRecordAdapter.HistoryViewHolder> {
    /**
     * Kept like GoodAdapter's flag; the history rows are read-only either way.
     */
    private boolean check = false;

    public MeiRongTestHistoryRecordAdapter(Activity mActivity, List<HistoryRecordBean> list) {
        super(mActivity, list);
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are resolved.
        View view = inflater.inflate(R.layout.adapter_meirong_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        HistoryRecordBean bean = list.get(position);
        holder.tvHistoryName.setText(bean.getName());
        // A null or empty score leaves the view blank rather than showing a lone unit; a score of
        // "85" shows as "85分".
        holder.tvHistoryScore.setText(TextUtils.isEmpty(bean.getScore()) ? "" : bean.getScore() + "分");
        // The result prefix is added only when a title exists, so an empty title never leaves a
        // bare label.
        holder.tvHistoryTitle.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : "测试结果：" + bean.getTitle());
        holder.tvHistoryTime.setText(bean.getCreate_time());
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_history_name)
        TextView tvHistoryName;
        @BindView(R.id.tv_history_score)
        TextView tvHistoryScore;
        @BindView(R.id.tv_history_title)
        TextView tvHistoryTitle;
        @BindView(R.id.tv_history_time)
        TextView tvHistoryTime;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            // Every @BindView id must exist in adapter_meirong_history, or binding fails here.
            ButterKnife.bind(this, itemView);
        }
    }
}
