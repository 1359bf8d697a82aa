package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.GoodsManageBean;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

/**
 * Product search results for a customer purchase. A tap returns the product under "data" with
 * RESULT_OK and closes the search.
 */
public class SearchProductAdapter extends BaseAdapter<GoodsManageBean, SearchProductAdapter.GoodViewHolder> {

    public SearchProductAdapter(Activity mActivity, List<GoodsManageBean> list) {
        super(mActivity, list);
    }

    @Override
    public GoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_good, parent, false);
        return new GoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodViewHolder holder, int position) {
        final GoodsManageBean bean = list.get(position);
        GlideUtils.load(mActivity, holder.ivGoodsHead, bean.getImgs(), R.drawable.icon_goods);
        holder.tvGoodsName.setText(bean.getName());
        holder.tvGoodsPrice.setText(MyUtils.getMoney(mActivity, bean.getPrice()));
        holder.tvGoodsCount.setText("剩余库存" + bean.getInventory() + "件");
        holder.rlGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the purchase counter starts at 1
                if (bean.getShangPingNumber() < 1) {
                    bean.setShangPingNumber(1);
                }
                mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", bean));
                mActivity.finish();
            }
        });
    }

    class GoodViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_goods)
        RelativeLayout rlGoods;
        @BindView(R.id.iv_goods_head)
        ImageView ivGoodsHead;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_count)
        TextView tvGoodsCount;

        public GoodViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
