package com.galtaren.bussiness.adapter;

import android.app.Activity;

import com.galtaren.bussiness.bean.AddProductListBean;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

/**
 * Products of the chosen type with their prices. The activity returns the tapped bean, or only
 * shows the list in price-list mode.
 */
public class AddListProductAdapter extends AddListAdapter<AddProductListBean> {

    public AddListProductAdapter(Activity activity, List<AddProductListBean> list) {
        super(activity, list);
    }

    @Override
    void bind(ViewHolder holder, AddProductListBean bean) {
        holder.tvName.setText(bean.getName());
        holder.tvPrice.setText(MyUtils.getMoney(activity, bean.getPrice()));
    }
}
