/*
 * Binds each ProductBean.ListBean to an adapter_member_product row. onCreateViewHolder inflates
 * the row, and ProductViewHolder's constructor has ButterKnife fill its five views.
 * onBindViewHolder loads the picture through GlideUtils and writes the name, count, formatted
 * price and creation time.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.ProductBean;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

/**
 * Products a customer bought: picture, name, count, price and time of purchase.
 */
public class ProductAdapter extends BaseAdapter<ProductBean.ListBean, ProductAdapter.ProductViewHolder> {

    public ProductAdapter(Activity mActivity, List<ProductBean.ListBean> list) {
        super(mActivity, list);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row; parent only supplies layout
        // params.
        View view = inflater.inflate(R.layout.adapter_member_product, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductBean.ListBean bean = list.get(position);
        // GlideUtils.load gets the activity, the target view, the bean's imgs value and the
        // icon_goods drawable. It is called again on every bind, for the bean now at this
        // position.
        GlideUtils.load(mActivity, holder.ivProductImg, bean.getImgs(), R.drawable.icon_goods);
        holder.tvProductName.setText(bean.getName());
        // A count of 3 shows as "x3"; the value is concatenated as it comes.
        holder.tvProductCount.setText("x" + bean.getCount());
        // The price goes through MyUtils.getMoney, with the activity as context, rather than being
        // shown raw.
        holder.tvProductPrice.setText(MyUtils.getMoney(mActivity, bean.getPrice()));
        holder.tvProductTime.setText(bean.getCreate_time());
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_member_product_img)
        ImageView ivProductImg;
        @BindView(R.id.tv_member_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_member_product_count)
        TextView tvProductCount;
        @BindView(R.id.tv_member_product_price)
        TextView tvProductPrice;
        @BindView(R.id.tv_member_product_time)
        TextView tvProductTime;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
