/*
 * Lists CollectBean articles in a RecyclerView with a cover image and title, and opens the article
 * that is tapped. onCreateViewHolder inflates adapter_college and binds a CollegeViewHolder.
 * onBindViewHolder loads the cover through GlideUtils, passing icon_price as the drawable
 * argument, sets the title, and attaches a click listener that hands the bean to
 * MyUtils.openActivity inside a Bundle.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.CollectBean;
import com.galtaren.bussiness.ui.fragment.college.H5Activity;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

/**
 * Health-culture articles: cover and title. A tap opens the article in H5Activity.
 */
public class CollegeAdapter extends BaseAdapter<CollectBean, CollegeAdapter.CollegeViewHolder> {

    public CollegeAdapter(Activity mActivity, List<CollectBean> list) {
        super(mActivity, list);
    }

    @Override
    public CollegeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.adapter_college, parent, false);
        return new CollegeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CollegeViewHolder holder, int position) {
        final CollectBean bean = list.get(position);
        GlideUtils.load(mActivity, holder.ivCollegeImg, bean.getImg(), R.drawable.icon_price);
        holder.tvCollegeTitle.setText(bean.getTitle());
        // Set on each bind, so a recycled item view opens the article of its current bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // H5Activity reads the article under the empty key
                Bundle bundle = new Bundle();
                // putParcelable compiles only because CollectBean is Parcelable; the bean travels
                // to the new activity inside the Bundle.
                bundle.putParcelable("", bean);
                MyUtils.openActivity(mActivity, H5Activity.class, bundle);
            }
        });
    }

    class CollegeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_college_img)
        ImageView ivCollegeImg;
        @BindView(R.id.tv_college_title)
        TextView tvCollegeTitle;

        public CollegeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
