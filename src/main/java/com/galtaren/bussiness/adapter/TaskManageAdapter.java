/*
 * Fills a list of adapter_task_manage rows from TaskManageResponse.OkListBean items. getView
 * reuses a recycled row when one is passed, with its ButterKnife-bound ViewHolder in the tag. It
 * writes the month, plan number, target and money lines. An empty plan number is blanked and an
 * empty target is hidden, rather than shown with bare labels.
 */
package com.galtaren.bussiness.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.SimpleBaseAdapter;
import com.galtaren.bussiness.bean.TaskManageResponse;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

/**
 * Monthly targets of a staff member: month, plan number, target text, and target money against
 * the money done.
 */
public class TaskManageAdapter extends SimpleBaseAdapter<TaskManageResponse.OkListBean> {

    public TaskManageAdapter(List<TaskManageResponse.OkListBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_task_manage, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TaskManageResponse.OkListBean bean = mList.get(position);
        holder.tvTime.setText(bean.getTime());
        // An empty plan number leaves the view blank; "A01" shows as "编号：A01".
        holder.tvPlan.setText(TextUtils.isEmpty(bean.getPlanNum()) ? "" : "编号：" + bean.getPlanNum());
        // uncompleted months come without a target text
        holder.tvTarget.setVisibility(TextUtils.isEmpty(bean.getTarget()) ? View.GONE : View.VISIBLE);
        // The text is set even when the view is hidden. Visibility is reset on every call, so a
        // reused row takes the current bean's state.
        holder.tvTarget.setText("目标：" + bean.getTarget());
        // The target money is formatted by MyUtils.getMoney, while the done amount is appended raw
        // after ¥ and an empty one shows as 0. For example, doneMoney "1200" gives "已完成：¥1200" and
        // an empty one gives "已完成：¥0".
        holder.tvMoney.setText("目标金额：" + MyUtils.getMoney(context, bean.getMoney()) + "    已完成：¥"
                + (TextUtils.isEmpty(bean.getDoneMoney()) ? "0" : bean.getDoneMoney()));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_task_time)
        TextView tvTime;
        @BindView(R.id.tv_task_plan)
        TextView tvPlan;
        @BindView(R.id.tv_task_target)
        TextView tvTarget;
        @BindView(R.id.tv_task_money)
        TextView tvMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
