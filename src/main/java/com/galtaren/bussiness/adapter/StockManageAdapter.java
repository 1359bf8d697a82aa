/*
 * Binds each StockOrderBean to an adapter_stock_manage row: order number, status text, item count,
 * total, a time line and two tappable views. The status decides the status text, which time is
 * shown and whether the confirm view appears. Taps are not handled here. Each tap posts an event
 * on the default EventBus, and the two events differ by type so subscribers can tell them apart.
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
import com.galtaren.bussiness.bean.StockOrderBean;
import com.galtaren.bussiness.event.StockEventBus;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Stock orders. "确认收货" (status 1 only) posts the order itself, "查看物流" posts a StockEventBus;
 * StockOrderManageActivity handles both.
 */
public class StockManageAdapter extends BaseAdapter<StockOrderBean, StockManageAdapter.StockViewHolder> {

    public StockManageAdapter(Activity mActivity, List<StockOrderBean> list) {
        super(mActivity, list);
    }

    @Override
    public StockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_stock_manage, parent, false);
        return new StockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StockViewHolder holder, int position) {
        // final so the two anonymous click listeners below can capture it.
        final StockOrderBean bean = list.get(position);
        holder.tvStockNumber.setText("订单号：" + bean.getNumber());
        //status=1待收货，status=2已收货
        holder.tvStockStatus.setText(bean.getStatus() == 1 ? "待收货" : "已收货");
        // A count of 3 reads "共3件商品".
        holder.tvStockCount.setText("共" + bean.getCount() + "件商品");
        // The total is appended after ¥ as it comes, without MyUtils.getMoney formatting.
        holder.tvStockTotal.setText("合计：¥" + bean.getTotal());
        // Status 1 shows the order time. Status 2 with an end time shows the receive time, and
        // status 2 without one falls back to the order time.
        if (bean.getStatus() == 1 || TextUtils.isEmpty(bean.getEnd_time())) {
            holder.tvStockTime.setText("下单时间：" + bean.getCreate_time());
        } else {
            holder.tvStockTime.setText("收货时间：" + bean.getEnd_time());
        }
        holder.tvStockSure.setVisibility(bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every bind, so a recycled holder posts the bean of its current
        // position.
        holder.tvStockSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean itself is the event, delivered to subscribers whose parameter is a
                // StockOrderBean.
                EventBus.getDefault().post(bean);
            }
        });
        holder.tvStockLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrapped in StockEventBus so the event reaches a different subscriber method than
                // the confirm tap.
                EventBus.getDefault().post(new StockEventBus(bean));
            }
        });
    }

    class StockViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stock_number)
        TextView tvStockNumber;
        @BindView(R.id.tv_stock_status)
        TextView tvStockStatus;
        @BindView(R.id.tv_stock_count)
        TextView tvStockCount;
        @BindView(R.id.tv_stock_total)
        TextView tvStockTotal;
        @BindView(R.id.tv_stock_time)
        TextView tvStockTime;
        @BindView(R.id.tv_stock_logistics)
        TextView tvStockLogistics;
        @BindView(R.id.tv_stock_sure)
        TextView tvStockSure;

        public StockViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
