package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.AddProductListBean;
import com.galtaren.bussiness.util.MyUtils;

import java.util.List;

/**
 * Products of the chosen type with their prices. The activity returns the tapped bean, or only
 * shows the list in price-list mode.
 */
public class AddListProductAdapter extends BaseAdapter {
    private Activity activity;
    private List<AddProductListBean> list;

    public AddListProductAdapter(Activity activity, List<AddProductListBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public AddProductListBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public List<AddProductListBean> getList() {
        return list;
    }

    public void setList(List<AddProductListBean> list) {
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_add_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AddProductListBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvPrice.setText(MyUtils.getMoney(activity, bean.getPrice()));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_add_list_name)
        TextView tvName;
        @BindView(R.id.tv_add_list_price)
        TextView tvPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
