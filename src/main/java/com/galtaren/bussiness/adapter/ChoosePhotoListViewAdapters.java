/*
 * Draws a grid of photo strings, each cell showing a rounded image and a delete button. Each
 * string is sorted by its text. The entry "add" shows a camera drawable with the delete button
 * hidden, strings without a slash use displayRoundedImage, and strings containing a slash use
 * displayRoundedImagePhoto. A tap on delete calls deletePhotos on the AdapterClickListener with
 * the cell's position, so setAdapterClickListener has to run before the first tap.
 */
package com.galtaren.bussiness.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.SimpleBaseAdapter;
import com.galtaren.bussiness.util.ImageUtils;

import java.util.List;

public class ChoosePhotoListViewAdapters extends SimpleBaseAdapter<String> {

    private AdapterClickListener adapterClickListener;

    public ChoosePhotoListViewAdapters(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and bound through ButterKnife. A recycled row gets its holder
        // back from the view tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grid_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Example: "x.jpg" has no slash and is not "add", so it is drawn by displayRoundedImage
        // with the delete button shown. "a/b.jpg" has a slash and goes to
        // displayRoundedImagePhoto.
        if(!mList.get(position).contains("/")){
            if (mList.get(position).equals("add")){
                ImageUtils.displayRoundedImage(mList.get(position),holder.image,R.drawable.xiangji);
                holder.delete.setVisibility(View.GONE);
            }else {
                ImageUtils.displayRoundedImage(mList.get(position),holder.image);
                holder.delete.setVisibility(View.VISIBLE);
            }
        }else {
            ImageUtils.displayRoundedImagePhoto(mList.get(position),holder.image);
            holder.delete.setVisibility(View.VISIBLE);
        }

        // A new listener is attached on each bind so the final position captured here always
        // matches the cell currently shown.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               adapterClickListener.deletePhotos(position);
            }
        });
        return convertView;
    }



    private void delete(int position) {
        // Drops the string at that index and redraws, so every later cell moves one position down.
        mList.remove(position);
        notifyDataSetChanged();
    }

    public int getPhotoCount(){
        return mList.size();
    }

    public void addAllData(List<String> list) {
        // New strings land after the existing ones, including any "add" entry, and the grid is
        // redrawn.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setAdapterClickListener(AdapterClickListener adapterClickListener) {
        this.adapterClickListener = adapterClickListener;
    }

    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView image;
        @BindView(R.id.img_delete)
        ImageView delete;

        public ViewHolder(View parent) {
            ButterKnife.bind(this, parent);
        }
    }
    public interface AdapterClickListener {
        void deletePhotos(int position);
    }
}
