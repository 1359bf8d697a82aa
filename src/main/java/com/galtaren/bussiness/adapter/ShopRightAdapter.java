/*
 * Fills list rows for goods items: each row shows the item's picture, name and formatted price.
 * Its add button posts the item's bean on the default EventBus so that a subscriber can react.
 * Rows are reused through a holder kept in the row view's tag, and every field is rewritten on
 * each bind.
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
import com.galtaren.bussiness.bean.GoodsItemBean;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopRightAdapter extends SimpleBaseAdapter<GoodsItemBean>
{

    public ShopRightAdapter(List<GoodsItemBean> list, Context context)
    {
        super(list, context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ShopLeftViewHolder itemViewHolder = null;
        if (convertView == null)
        {
            // With a null root, layout params from the row XML are not generated against the list
            // parent.
            convertView = mInflater.inflate(R.layout.adapter_shop_right, null);
            itemViewHolder = new ShopLeftViewHolder(convertView);
            // Storing the holder in the tag lets the else branch recover it when the list hands
            // back a recycled row.
            convertView.setTag(itemViewHolder);
        } else
        {
            itemViewHolder = (ShopLeftViewHolder) convertView.getTag();


        }
        final GoodsItemBean bean = mList.get(position);
        GlideUtils.load(context,itemViewHolder.ivShopPic,bean.getDetail_img());
        itemViewHolder.tvItemPrice.setText(MyUtils.getMoney(context,bean.getMoney()));
        itemViewHolder.ivShopName.setText(bean.getName());
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a recycled row always posts its current bean.
        itemViewHolder.ivItemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The GoodsItemBean itself is the event, so subscribers receive it by that type.
                EventBus.getDefault().post(bean);
            }
        });
        return convertView;
    }


    /**
     * Holds the row's four views; ButterKnife.bind fills them from the row layout, and every id
     * must be present in that layout.
     */
    static class ShopLeftViewHolder
    {
        @BindView(R.id.iv_shop_pic)
        ImageView ivShopPic;
        @BindView(R.id.iv_shop_name)
        TextView ivShopName;
        @BindView(R.id.tv_item_price)
        TextView tvItemPrice;

        @BindView(R.id.iv_item_add)
        ImageView ivItemAdd;


        public ShopLeftViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

}
