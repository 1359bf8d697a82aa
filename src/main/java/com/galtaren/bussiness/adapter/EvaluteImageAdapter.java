package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.SimpleBaseAdapter;
import com.galtaren.bussiness.util.ImageUtils;

import java.util.List;

/**
 * Picture grid of a review, one thumbnail per image name.
 */
public class EvaluteImageAdapter extends SimpleBaseAdapter<String> {

    public EvaluteImageAdapter(List<String> list, Activity activity) {
        super(list, activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_image_cell, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_image_cell);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageUtils.displayRoundedImage(mList.get(position), holder.image);
        return convertView;
    }

    class ViewHolder {
        ImageView image;
    }
}
