/*
 * Shows a shop's orders in a RecyclerView and turns each order's status into the row's two action
 * buttons. onBindViewHolder fills customer, time, amount and service items from the order at that
 * position. A switch on the status then decides which buttons show, their text and what a click
 * does. Some clicks call back into the HomeOrderInterface given to setHomeOrderInterface, and
 * others open AddLogActivity with a Bundle. setHomeOrderInterface must be called before those
 * callback buttons are clicked, since their listeners use the field directly.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.base.utils.MyTimeUtils;
import com.galtaren.base.widget.ShowAllListView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.ServiceItems;
import com.galtaren.bussiness.bean.ShopOrderListBean;
import com.galtaren.bussiness.interfaces.HomeOrderInterface;
import com.galtaren.bussiness.ui.home.AddLogActivity;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

public class OrderHomeAdapter extends BaseAdapter<ShopOrderListBean.ListBean, OrderHomeAdapter.OrderViewHolder> {
    /**
     * Receiver for cancel and confirm clicks. It stays null until setHomeOrderInterface is called.
     */
    HomeOrderInterface orderinterface;

    public OrderHomeAdapter(Activity mActivity, List<ShopOrderListBean.ListBean> list) {
        super(mActivity, list);
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_home_order, parent, false);
        return new OrderViewHolder(view);
    }

    public void setHomeOrderInterface(HomeOrderInterface orderinterface) {
        this.orderinterface = orderinterface;
    }

    @Override
    public void onBindViewHolder(final OrderViewHolder holder, final int position) {
        // getList() is also what getItemCount counts, so positions here line up with the count
        // reported to the RecyclerView.
        final ShopOrderListBean.ListBean bean = getList().get(position);
        holder.tvName.setText(bean.getNickname());
        holder.tvPhone.setText(bean.getPhone());
        // The same subscribe time feeds two views: tvTime gets it through getYYMMDD and tvTimeHm
        // through getHHMM.
        holder.tvTime.setText(MyTimeUtils.getYYMMDD(bean.getSubscribe_time()));
        holder.tvTimeHm.setText(MyTimeUtils.getHHMM(bean.getSubscribe_time()));
        holder.tvPayMoney.setText(MyUtils.getMoney(mActivity, bean.getConsumption()));
        GlideUtils.loadCricle(mActivity, holder.ivUserHead, bean.getHead_img(), R.drawable.default_head);
        // A new GoodsAdapter over this order's service items is built on each bind, so a reused
        // row never shows another order's goods.
        holder.lvGoods.setAdapter(new GoodsAdapter(bean.getServiceItems(), mActivity));
        // A status other than -1, 1, 2 or 3 matches no case, leaving the buttons' visibility, text
        // and listeners as an earlier bind of this recycled holder left them.
        switch (bean.getStatus()) {
            // Status -1 hides both buttons.
            case -1:
                holder.tvSureStore.setVisibility(View.GONE);
                holder.tvOrderCancle.setVisibility(View.GONE);
                holder.tvOrderCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderinterface.OnCancelOrderButtonClistener(bean, position);
                    }
                });
                break;
            // Status 1 shows both buttons. tvSureStore calls OnQueRenDaoDianClistener and
            // tvOrderCancle calls OnCancelOrderButtonClistener, each with the order and this
            // adapter position.
            case 1:
                holder.tvSureStore.setVisibility(View.VISIBLE);
                holder.tvOrderCancle.setVisibility(View.VISIBLE);
                holder.tvOrderCancle.setText("取消订单");
                holder.tvSureStore.setText("确认到店");
                holder.tvSureStore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderinterface.OnQueRenDaoDianClistener(bean, position);
                    }
                });
                holder.tvOrderCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderinterface.OnCancelOrderButtonClistener(bean, position);
                    }
                });

                break;
            // Status 2 hides the cancel view and makes tvSureStore open AddLogActivity with the
            // order id, use_type 2, the whole order as a Serializable and a fuwufei string.
            case 2:
                holder.tvOrderCancle.setVisibility(View.GONE);
                holder.tvSureStore.setVisibility(View.VISIBLE);
                holder.tvSureStore.setText("添加日志");

                holder.tvSureStore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("order_id", bean.getId());
                        bundle.putInt("use_type", 2);
                        bundle.putSerializable("USER_ITEM_DATA", bean);
                        // The service items' money summed, as a string. With items of 30 and 20
                        // it is "50.0". When there are no items, "0.00" is sent instead.
                        if(bean.getServiceItems()==null||bean.getServiceItems().size()==0) {
                            bundle.putString("fuwufei","0.00");
                        }else {
                            double fuwufei = 0;
                            for (ServiceItems item : bean.getServiceItems()) fuwufei += item.getMoney();
                            bundle.putString("fuwufei",""+ fuwufei);
                        }
                        MyUtils.openActivity(mActivity, AddLogActivity.class, bundle);
                    }
                });
                break;
            // Status 3 hides tvSureStore and makes tvOrderCancle open AddLogActivity with only the
            // order id and use_type 1, without the order object or fuwufei.
            case 3:
                holder.tvSureStore.setVisibility(View.GONE);
                holder.tvOrderCancle.setVisibility(View.VISIBLE);
                holder.tvOrderCancle.setText("查看日志");
                holder.tvOrderCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("order_id", bean.getId());
                        bundle.putInt("use_type", 1);
                        MyUtils.openActivity(mActivity, AddLogActivity.class, bundle);

                    }
                });
                break;
        }

        // A click on any goods item rebuilds the list's adapter from the same service items of
        // this order.
        holder.lvGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                holder.lvGoods.setAdapter(new GoodsAdapter(bean.getServiceItems(),mActivity));
            }
        });

    }

    /**
     * Holds one order row's views. ButterKnife.bind in the constructor fills each annotated field,
     * so each id must be present in adapter_home_order.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        ImageView ivUserHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_time_tag)
        TextView tvTimeTag;
        @BindView(R.id.lv_goods)
        ShowAllListView lvGoods;
        @BindView(R.id.tv_order_cancle)
        TextView tvOrderCancle;
        @BindView(R.id.tv_sure_store)
        TextView tvSureStore;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_pay_money)
        TextView tvPayMoney;
        @BindView(R.id.tv_time_hm)
        TextView tvTimeHm;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Counts the same getList() that onBindViewHolder reads from.
     */
    @Override
    public int getItemCount() {
        return getList().size();
    }

}
