package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.view.View;

import com.galtaren.bussiness.bean.AddServicePersonBean;

import java.util.List;

/**
 * Service staff to pick from, one name per row. The activity returns the tapped bean.
 */
public class AddListPersonAdapter extends AddListAdapter<AddServicePersonBean> {

    public AddListPersonAdapter(Activity activity, List<AddServicePersonBean> list) {
        super(activity, list);
    }

    @Override
    void bind(ViewHolder holder, AddServicePersonBean bean) {
        holder.tvName.setText(bean.getName());
        // staff rows have no price
        holder.tvPrice.setVisibility(View.GONE);
    }
}
