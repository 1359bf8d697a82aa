package com.galtaren.base.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter base. Keeps the caller's list by reference; subclasses inflate with
 * inflater and bind from list. The list helpers do not notify, callers do that themselves.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Activity mActivity;
    protected List<T> list;
    protected LayoutInflater inflater;

    public BaseAdapter(Activity mActivity, List<T> list) {
        this.mActivity = mActivity;
        this.list = list;
        inflater = LayoutInflater.from(mActivity);
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void clear() {
        if (list != null) {
            list.clear();
        }
    }

    /**
     * A null argument adds nothing.
     */
    public void addAll(List<T> data) {
        if (data == null) {
            return;
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(data);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
