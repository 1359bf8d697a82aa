/*
 * Shows goods records whose signs and colours depend on the name string given at construction.
 * When name is "进货", each row shows the count with a plus, the total price with a minus in green,
 * and the goods name. For any other value the signs swap, the price turns red and the bean's
 * getName is shown instead.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.GoodsItemBeaan;

import java.util.List;

public class RecordAdapter extends BaseAdapter<GoodsItemBeaan, RecordAdapter.ViewHolder> {
    /**
     * Compared with equals on every bind, so it must not be null.
     */
    String name;

    public RecordAdapter(Activity mActivity, List<GoodsItemBeaan> list, String name) {
        super(mActivity, list);
        this.name = name;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsItemBeaan bean = list.get(position);

        // For a bean with count 3, this branch shows "+3" and the other branch shows "-3". The
        // price gets the opposite sign in each branch.
        if (name.equals("进货")) {
            holder.tvRecordCount.setText("+" + bean.getCount());
            holder.tvRecordPrice.setText("-" + bean.getTotalPrice());
            holder.tvRecordPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.green));
            holder.tvRecordName.setText(bean.getGoodsName());
        } else {
            holder.tvRecordCount.setText("-" + bean.getCount());
            holder.tvRecordPrice.setText("+" + bean.getTotalPrice());
            holder.tvRecordPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
            holder.tvRecordName.setText(bean.getName());
        }
    }

    /**
     * Static, unlike the other holders here, so it holds no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_record_name)
        TextView tvRecordName;
        @BindView(R.id.tv_record_price)
        TextView tvRecordPrice;
        @BindView(R.id.tv_record_count)
        TextView tvRecordCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
