/*
 * Shows each cart entry's picture, name, formatted price and quantity in a list row, with no click
 * handling. Rows are reused through a holder stored in the view's tag. Every field is rewritten on
 * each bind, so nothing carries over from a row's previous entry.
 */
package com.galtaren.bussiness.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.SimpleBaseAdapter;
import com.galtaren.bussiness.bean.CartBean;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

public class SureOrderAdapter extends SimpleBaseAdapter<CartBean>
{

    public SureOrderAdapter(List<CartBean> list, Context context)
    {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ShopLeftViewHolder itemViewHolder = null;
        if (convertView == null)
        {
            // With a null root, layout params from the row XML are not generated against the list
            // parent.
            convertView = mInflater.inflate(R.layout.adapter_sure_order, null);
            itemViewHolder = new ShopLeftViewHolder(convertView);
            // The tag keeps the holder so the else branch can recover it from a recycled row
            // without new lookups.
            convertView.setTag(itemViewHolder);
        } else
        {
            itemViewHolder = (ShopLeftViewHolder) convertView.getTag();
        }

        CartBean bean = mList.get(position);
        GlideUtils.load(context, itemViewHolder.ivShopPic, bean.getDetail_img());
        itemViewHolder.tvShopName.setText(bean.getName());

        itemViewHolder.tvShopPrice.setText(MyUtils.getMoney(context,bean.getMoney()));
        // The count is shown after an x, e.g. a count of 2 gives "x2".
        itemViewHolder.tvShopCount.setText("x"+bean.getCount());

        return convertView;
    }


    static class ShopLeftViewHolder
    {
        @BindView(R.id.iv_shop_pic)
        ImageView ivShopPic;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_price)
        TextView tvShopPrice;
        @BindView(R.id.tv_shop_count)
        TextView tvShopCount;

        public ShopLeftViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

}
