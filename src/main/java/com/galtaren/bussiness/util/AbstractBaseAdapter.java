/*
 * Adapts a List to a BaseAdapter. The count and items come from the list, each item's id is its
 * position, and getView hands row creation unchanged to the subclass's getAdapterViewAtPosition.
 */
package com.galtaren.bussiness.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter over the caller's list (kept by reference, may be null); rows come from
 * getAdapterViewAtPosition.
 */
public abstract class AbstractBaseAdapter<T> extends BaseAdapter {
    private List<T> list;

    public AbstractBaseAdapter(List<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getAdapterViewAtPosition(position, convertView, parent);
    }

    public abstract View getAdapterViewAtPosition(int position, View convertView, ViewGroup parent);
}
