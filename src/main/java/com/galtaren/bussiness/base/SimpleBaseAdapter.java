package com.galtaren.bussiness.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter base. Keeps the caller's list by reference (which may be null); subclasses
 * write getView with mInflater and mList.
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {
    protected List<T> mList;
    protected Context context;
    protected LayoutInflater mInflater;

    public SimpleBaseAdapter(List<T> list, Context context) {
        this.mList = list;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void add(T item) {
        mList.add(item);
        notifyDataSetChanged();
    }

    public void clean() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Shows the given list (kept by reference) from now on.
     */
    public void replace(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
