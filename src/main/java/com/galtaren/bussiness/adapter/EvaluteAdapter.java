/*
 * Shows customer reviews as RecyclerView rows, one per EvaluteBean. onBindViewHolder fills in the
 * round avatar, nickname, star rating, creation time, text, store name and consumption time. It
 * also builds a picture grid from the bean's image string, which MyUtils.getListStringSplitValue
 * turns into a list for a new EvaluteImageAdapter.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.EvaluteBean;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

public class EvaluteAdapter extends BaseAdapter<EvaluteBean, EvaluteAdapter.EvaluteViewHolder> {

    public EvaluteAdapter(Activity mActivity, List<EvaluteBean> list) {
        super(mActivity, list);
    }

    @Override
    public EvaluteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_evalute, parent, false);
        return new EvaluteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EvaluteViewHolder holder, int position) {
        EvaluteBean bean = list.get(position);
        // loadCricle is used for the avatar, while the other adapters in this package load their
        // images with GlideUtils.load.
        GlideUtils.loadCricle(mActivity, holder.ivEvaluteHead, bean.getHead_img());
        holder.tvEvaluteUsername.setText(bean.getNickname());
        // The star value from the bean is passed straight to the RatingBar with no scaling.
        holder.ratbarScore.setRating(bean.getStar());
        holder.tvCreateTime.setText(bean.getCreate_time());
        holder.tvEvaluteContent.setText(bean.getContent());

        // A new grid adapter is made on every bind, so a recycled row never keeps the pictures of
        // the review it showed before.
        holder.gvEvalutePic.setAdapter(new EvaluteImageAdapter(MyUtils.getListStringSplitValue(bean.getImgs()), mActivity));

        holder.tvEvaluteStore.setText(bean.getShop_name());
        // A null or empty consumption time leaves the text blank instead of showing the label
        // alone. For example, "12:30" becomes "消费时间：12:30".
        holder.tvConsumeTime.setText(TextUtils.isEmpty(bean.getConsumption_time()) ? "" : "消费时间：" + bean.getConsumption_time());

    }

    class EvaluteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_evalute_head)
        ImageView ivEvaluteHead;
        @BindView(R.id.tv_evalute_username)
        TextView tvEvaluteUsername;
        @BindView(R.id.ratbar_score)
        RatingBar ratbarScore;
        @BindView(R.id.tv_evalute_content)
        TextView tvEvaluteContent;
        @BindView(R.id.gv_evalute_pic)
        GridView gvEvalutePic;
        @BindView(R.id.tv_evalute_store)
        TextView tvEvaluteStore;
        @BindView(R.id.tv_consume_time)
        TextView tvConsumeTime;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        public EvaluteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
