/*
 * Shows staff members as RecyclerView rows with a photo, name, position and call button. The type
 * field, set through setType, decides what a photo tap does. A value of 1 opens TaskSetActivity
 * and 2 opens EmployeeInfoActivity, each with the row's bean in a Bundle. Any other value attaches
 * no photo handler. The call button passes the bean's phone number to MyUtils.callDial.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.StaffManagerBean;
import com.galtaren.bussiness.ui.user.manage.EmployeeInfoActivity;
import com.galtaren.bussiness.ui.user.manage.TaskSetActivity;
import com.galtaren.bussiness.util.GlideUtils;

import java.util.List;

public class EmployeeAdapter extends BaseAdapter<StaffManagerBean, EmployeeAdapter.EmployeeViewHolder> {

    /**
     * Starts at 0, which attaches no photo handler. It is read on each bind, so a new value
     * applies only to rows bound after setType.
     */
    private int type = 0;

    public EmployeeAdapter(Activity mActivity, List<StaffManagerBean> list) {
        super(mActivity, list);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_employee, parent, false);
        return new EmployeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        // bean is final so the click handlers below can capture it. Each handler acts on the bean
        // this row held when it was bound.
        final StaffManagerBean bean = list.get(position);
        // Only the width keeps MATCH_PARENT, because the height is replaced next.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The height is half of MyUtils.getWidth(mActivity) minus MyUtils.dip2px(mActivity, 24).
        // For example, values of 1080 and 72 give 540 - 72 = 468.
        layoutParams.height = MyUtils.getWidth(mActivity) / 2 - MyUtils.dip2px(mActivity, 24.0F);
        holder.ivStaffHead.setLayoutParams(layoutParams);
        GlideUtils.load(mActivity, holder.ivStaffHead, bean.getImg(),
                R.drawable.icon_goods);
        holder.tvManageName.setText(bean.getUserName());
        holder.tvStaffType.setText(bean.getPositionName());
        holder.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.callDial(mActivity, bean.getPhone());
            }
        });
        // Values other than 1 and 2 fall through both branches and leave the photo without a new
        // click handler.
        if (type == 1) {
            holder.ivStaffHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //任务设置
                    Bundle bundle = new Bundle();
                    // The bean is stored under an empty-string key, so the opened activity has to
                    // read it back with that same key.
                    bundle.putParcelable("", bean);
                    MyUtils.openActivity(mActivity, TaskSetActivity.class, bundle);
                }
            });
        } else if (type == 2) {
            holder.ivStaffHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看详情
                    Bundle bundle = new Bundle();
                    // Same empty key as the task branch; only the target activity differs.
                    bundle.putParcelable("", bean);
                    MyUtils.openActivity(mActivity, EmployeeInfoActivity.class, bundle);
                }
            });
        }
    }

    class EmployeeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_staff_head)
        ImageView ivStaffHead;
        @BindView(R.id.tv_manage_name)
        TextView tvManageName;
        @BindView(R.id.tv_staff_type)
        TextView tvStaffType;
        @BindView(R.id.iv_call)
        ImageView ivCall;

        public EmployeeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
