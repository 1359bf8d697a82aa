/*
 * Draws each AddProjectTypeBean as an adapter_shop_left row. getView reuses a recycled row when
 * given one, with a ButterKnife-bound ShopLeftViewHolder kept in the row's tag. It then sets the
 * name and restyles the row from the bean's check flag. The adapter only reads that flag, so
 * changing the selection means updating the beans and having the list redraw.
 */
package com.galtaren.bussiness.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.SimpleBaseAdapter;
import com.galtaren.bussiness.bean.AddProjectTypeBean;

import java.util.List;

/**
 * Left category column of the stock mall. The checked category is drawn on white with a red mark.
 */
public class ShopLeftAdapter extends SimpleBaseAdapter<AddProjectTypeBean>
{

    public ShopLeftAdapter(List<AddProjectTypeBean> list, Context context)
    {
        super(list, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ShopLeftViewHolder itemViewHolder;
        // A null convertView means no row can be reused; otherwise the row's tag already holds the
        // bound holder.
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.adapter_shop_left, parent, false);
            itemViewHolder = new ShopLeftViewHolder(convertView);
            convertView.setTag(itemViewHolder);
        } else
        {
            itemViewHolder = (ShopLeftViewHolder) convertView.getTag();
        }
        AddProjectTypeBean bean = mList.get(position);
        itemViewHolder.tvShopLeftName.setText(bean.getName());
        // Checked rows show the line, a white background and red text. Unchecked rows hide the
        // line and use grey_bg and black. All three are set on every call because a reused row
        // keeps the previous item's styling.
        itemViewHolder.viewShopLeftLine.setVisibility(bean.isCheck() ? View.VISIBLE : View.INVISIBLE);
        itemViewHolder.llShopLeft.setBackgroundColor(ContextCompat.getColor(context, bean.isCheck() ? R.color.white : R.color.grey_bg));
        itemViewHolder.tvShopLeftName.setTextColor(ContextCompat.getColor(context, bean.isCheck() ? R.color.red : R.color.black));
        return convertView;
    }


    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class ShopLeftViewHolder
    {
        @BindView(R.id.ll_shop_left)
        LinearLayout llShopLeft;
        @BindView(R.id.view_shop_left_line)
        View viewShopLeftLine;
        @BindView(R.id.tv_shop_left_name)
        TextView tvShopLeftName;

        public ShopLeftViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

}
