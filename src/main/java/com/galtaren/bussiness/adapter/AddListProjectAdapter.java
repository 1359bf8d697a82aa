package com.galtaren.bussiness.adapter;

import android.app.Activity;

import com.galtaren.bussiness.bean.AddProjectBean;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

/**
 * Service projects of the chosen type with their prices. The activity returns the tapped bean, or
 * only shows the list in price-list mode.
 */
public class AddListProjectAdapter extends AddListAdapter<AddProjectBean> {

    public AddListProjectAdapter(Activity activity, List<AddProjectBean> list) {
        super(activity, list);
    }

    @Override
    void bind(ViewHolder holder, AddProjectBean bean) {
        holder.tvName.setText(bean.getName());
        holder.tvPrice.setText(MyUtils.getMoney(activity, bean.getMoney()));
    }
}
