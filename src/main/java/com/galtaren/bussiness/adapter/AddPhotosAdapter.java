/*
 * Backs a photo grid: dataList holds image names, and getCount adds one trailing add tile while
 * there are fewer than maxCount names. getView shows the add tile at the position equal to the
 * name count, calling the listener's onClickAdd, and shows each name through ImageUtils with a
 * delete icon that removes it from dataList and redraws. Names come in through addAllData, which
 * also refreshes the grid.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo grid of a log: the uploaded image names, each with a delete icon, then an add tile while
 * fewer than maxCount photos are shown.
 */
public class AddPhotosAdapter extends BaseAdapter {
    private Activity activity;
    private int maxCount;
    private OnClickAddListener listener;
    /**
     * Created empty and never replaced, so getDataList and getPhotoCount never see null.
     */
    private List<String> dataList = new ArrayList<>();

    public AddPhotosAdapter(Activity activity, int maxCount, OnClickAddListener listener) {
        this.activity = activity;
        this.maxCount = maxCount;
        this.listener = listener;
    }

    /**
     * The image names only, without the add tile.
     */
    public List<String> getDataList() {
        return dataList;
    }

    /**
     * Names are appended after the current ones, and the grid is refreshed even for a null list;
     * once maxCount or more names are held the add tile disappears.
     */
    public void addAllData(List<String> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getPhotoCount() {
        return dataList.size();
    }

    @Override
    public int getCount() {
        // one more cell for the add tile until the grid is full
        return dataList.size() < maxCount ? dataList.size() + 1 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // The add tile has no name, so its position returns null.
        return position < dataList.size() ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_add_photos, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // E.g. with 2 names and maxCount 9 there are 3 cells and position 2 is the add tile; with
        // 9 names there are 9 cells and this branch never matches.
        if (position == dataList.size()) {
            //添加
            holder.ivPhoto.setImageResource(R.drawable.xiangji);
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional; with a null one the add tile does nothing.
                    if (listener != null) {
                        listener.onClickAdd(position);
                    }
                }
            });
        } else {
            ImageUtils.displayRoundedImage(dataList.get(position), holder.ivPhoto);
            holder.ivDelete.setVisibility(View.VISIBLE);
            // Cleared because a recycled view may still carry the add tile's click listener.
            holder.ivPhoto.setOnClickListener(null);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound; notifyDataSetChanged rebinds
                    // every row, so later cells pick up their new positions.
                    dataList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_add_photo)
        ImageView ivPhoto;
        @BindView(R.id.iv_add_photo_delete)
        ImageView ivDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickAddListener {
        /**
         * Receives the add tile's position, which equals the current photo count.
         */
        void onClickAdd(int position);
    }
}
