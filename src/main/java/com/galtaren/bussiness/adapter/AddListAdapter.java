/*
 * Base ListView adapter for rows showing a name and a price: getView inflates adapter_add_list
 * once per row view, keeps a ViewHolder in the view's tag, then hands the holder and the item at
 * that position to the subclass's bind. The list is held by reference and read on every call, so
 * the caller calls notifyDataSetChanged after changing it or after setList.
 */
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

import java.util.List;

/**
 * Rows of a name and a price for the add screens; subclasses fill a row from their bean.
 */
public abstract class AddListAdapter<T> extends BaseAdapter {
    Activity activity;
    private List<T> list;

    /**
     * Package-private, so only adapters in this package can be built on it.
     */
    AddListAdapter(Activity activity, List<T> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids are not stable across list changes.
        return i;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row; a recycled one already carries its holder in the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_add_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bind(holder, list.get(position));
        return convertView;
    }

    /**
     * Called on every getView, so subclasses set every view they use, since a recycled holder may
     * still show an earlier row's values.
     */
    abstract void bind(ViewHolder holder, T bean);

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
