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
import com.galtaren.bussiness.bean.AddServicePersonBean;

import java.util.List;

/**
 * Service staff to pick from, one name per row. The activity returns the tapped bean.
 */
public class AddListPersonAdapter extends BaseAdapter {
    private Activity activity;
    private List<AddServicePersonBean> list;

    public AddListPersonAdapter(Activity activity, List<AddServicePersonBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public AddServicePersonBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public List<AddServicePersonBean> getList() {
        return list;
    }

    public void setList(List<AddServicePersonBean> list) {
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
        AddServicePersonBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        // staff rows have no price
        holder.tvPrice.setVisibility(View.GONE);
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
