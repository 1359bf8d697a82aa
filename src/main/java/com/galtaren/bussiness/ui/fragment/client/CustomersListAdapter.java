/*
 * Feeds a RecyclerView. Each row is inflated from adapter_customers_list, its views are found once
 * when its holder is built, and onBindViewHolder copies one CustomersListItemBean's head image,
 * name, phone, time, note and staff into them. The list, the inflater and the activity come from
 * BaseAdapter.
 */
package com.galtaren.bussiness.ui.fragment.client;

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
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.CustomersListItemBean;
import com.galtaren.bussiness.util.GlideUtils;

import java.util.List;

/**
 * Revisit records: the customer, the time, the note and the staff member who wrote it.
 */
public class CustomersListAdapter extends BaseAdapter<CustomersListItemBean, CustomersListAdapter.CustomersViewHolder> {

    public CustomersListAdapter(Activity mActivity, List<CustomersListItemBean> list) {
        super(mActivity, list);
    }

    @Override
    public CustomersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row's layout params resolve against it.
        View view = inflater.inflate(R.layout.adapter_customers_list, parent, false);
        return new CustomersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomersViewHolder holder, int position) {
        // position indexes the list held by BaseAdapter.
        CustomersListItemBean bean = list.get(position);
        GlideUtils.loadCricle(mActivity, holder.ivCustomersHead, bean.getHead_img(), R.drawable.default_head);
        holder.tvCustomersName.setText(bean.getNickname());
        holder.tvCustomersPhone.setText(bean.getPhone());
        holder.tvCustomersTime.setText(bean.getCreate_time());
        holder.tvCustomersNote.setText(bean.getNote());
        // An empty or null staff name gives "", so a recycled row does not keep its old text.
        // Otherwise the name is prefixed: for example, "A" shows 回访人：A.
        holder.tvCustomersStaff.setText(TextUtils.isEmpty(bean.getShopUserName()) ? "" : "回访人：" + bean.getShopUserName());
    }

    class CustomersViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_customers_head)
        ImageView ivCustomersHead;
        @BindView(R.id.tv_customers_name)
        TextView tvCustomersName;
        @BindView(R.id.tv_customers_phone)
        TextView tvCustomersPhone;
        @BindView(R.id.tv_customers_time)
        TextView tvCustomersTime;
        @BindView(R.id.tv_customers_note)
        TextView tvCustomersNote;
        @BindView(R.id.tv_customers_staff)
        TextView tvCustomersStaff;

        public CustomersViewHolder(View itemView) {
            super(itemView);
            // Binds the fields once per holder. Recycled holders keep them, so onBindViewHolder
            // only sets content.
            ButterKnife.bind(this, itemView);
        }
    }
}
