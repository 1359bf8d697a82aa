/*
 * ListView adapter for a column of type rows, each showing its bean's name. setSelectItem stores a
 * name, and every getView compares it with the row's bean name to choose a white background with
 * red text or a grey background with black text. Since the match is by name, two types with the
 * same name are both highlighted. The list is held by reference and read on every call.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.AddProductTypeBean;

import java.util.List;

/**
 * Left column of product types (and of project types, see AddListProjectTypeAdapter). The row whose
 * name equals the selected name is drawn highlighted.
 */
public class AddListProductTypeAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Wildcard list so subclasses can pass lists of AddProductTypeBean subtypes such as
     * AddProjectTypeBean; items are only read here.
     */
    private List<? extends AddProductTypeBean> list;
    /**
     * Name of the highlighted type; null highlights nothing.
     */
    private String selectItem;

    public AddListProductTypeAdapter(Activity activity, List<? extends AddProductTypeBean> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Changes no row by itself; the new highlight shows once the caller calls
     * notifyDataSetChanged.
     */
    public void setSelectItem(String name) {
        this.selectItem = name;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public AddProductTypeBean getItem(int i) {
        // Returns the bean typed as the base class, whichever subtype the list holds.
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public List<? extends AddProductTypeBean> getList() {
        return list;
    }

    public void setList(List<? extends AddProductTypeBean> list) {
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated once per row view; recycled views reuse the holder stored in their tag.
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_add_list_type, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AddProductTypeBean bean = list.get(position);
        holder.tvType.setText(bean.getName());
        // Both states are set on every bind, because rows are recycled.
        boolean selected = selectItem != null && selectItem.equals(bean.getName());
        // A bean with a null name is never selected, since equals is called on selectItem.
        holder.llType.setBackgroundColor(ContextCompat.getColor(activity, selected ? R.color.white : R.color.grey_bg));
        holder.tvType.setTextColor(ContextCompat.getColor(activity, selected ? R.color.red : R.color.black));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.ll_add_list_type)
        LinearLayout llType;
        @BindView(R.id.tv_add_list_type)
        TextView tvType;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
