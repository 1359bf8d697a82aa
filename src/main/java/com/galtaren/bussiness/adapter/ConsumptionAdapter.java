/*
 * Feeds a list or grid from ConsumptionBean items, one tile per bean with its name, customer count
 * and money. getView reuses a recycled view when it is given one and keeps the ViewHolder in the
 * view's tag. As a result, views are looked up only when a tile is first inflated.
 */
package com.galtaren.bussiness.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.SimpleBaseAdapter;
import com.galtaren.bussiness.bean.ConsumptionBean;

import java.util.List;

/**
 * Grid of customer sources: the source name, its number of customers and their consumption.
 */
public class ConsumptionAdapter extends SimpleBaseAdapter<ConsumptionBean> {

    public ConsumptionAdapter(List<ConsumptionBean> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_consumption, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the holder that was set when it was inflated above.
            holder = (ViewHolder) convertView.getTag();
        }
        ConsumptionBean bean = mList.get(position);
        holder.tvName.setText(bean.getName());
        // The suffix and prefix are added here: a count of 12 shows "12人", and money 300 shows
        // "¥300".
        holder.tvCount.setText(bean.getCount() + "人");
        holder.tvMoney.setText("¥" + bean.getMoney());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_consumption_name)
        TextView tvName;
        @BindView(R.id.tv_consumption_count)
        TextView tvCount;
        @BindView(R.id.tv_consumption_money)
        TextView tvMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
