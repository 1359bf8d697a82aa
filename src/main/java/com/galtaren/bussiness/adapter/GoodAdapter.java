/*
 * Shows GoodsManageBean products in a RecyclerView and, when check is true, lets a tap pick one.
 * The check flag decides both whether the stock line shows and, through picks, whether rows
 * respond to taps. It is read on each bind, so changing it affects only rows bound afterwards. A
 * picked product is posted on the default EventBus and the activity finishes. picks and pick are
 * package-private, so a class in this package can override them.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Stock products: picture, name, price and stock left. In check mode the stock is hidden and a tap
 * posts the product on the default EventBus and closes the picking screen.
 */
public class GoodAdapter extends BaseAdapter<GoodsManageBean, GoodAdapter.GoodViewHolder> {
    /**
     * Defaults to false, so a new adapter shows stock and ignores taps.
     */
    private boolean check = false;//为true时隐藏库存

    public GoodAdapter(Activity mActivity, List<GoodsManageBean> list) {
        super(mActivity, list);
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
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
        holder.tvGoodsCount.setVisibility(isCheck() ? View.GONE : View.VISIBLE);
        // The text is set even when the view is gone, so the row still shows the right stock if it
        // is rebound with check turned off.
        holder.tvGoodsCount.setText("剩余库存" + bean.getInventory() + "件");
        if (picks()) {
            holder.rlGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick(bean);
                }
            });
        } else {
            // Cleared explicitly because holders are recycled and may still carry a pick listener
            // from an earlier bind.
            holder.rlGoods.setOnClickListener(null);
            // setOnClickListener marks a view clickable even when given null, so clickability has
            // to be turned off after it.
            holder.rlGoods.setClickable(false);
        }
    }

    /**
     * Whether a tap picks the product.
     */
    boolean picks() {
        return isCheck();
    }

    void pick(GoodsManageBean bean) {
        // AddProductActivity receives the picked product
        EventBus.getDefault().post(bean);
        mActivity.finish();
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
