/*
 * Lists staff entries as single text rows and hands the chosen one to whatever is subscribed on
 * the default EventBus. Tapping a row's name posts that StaffBean as an event and then finishes
 * the hosting activity. The screen therefore closes itself as soon as a choice is made.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.StaffBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PositionAdapter extends BaseAdapter<StaffBean,PositionAdapter.ProductViewHolder>{
    public PositionAdapter(Activity mActivity, List<StaffBean> list) {
        super(mActivity, list);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.adapter_position,parent,false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {
        holder.tvPositionName.setText(list.get(position).getName());
        holder.tvPositionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The posted object is the StaffBean itself, so subscribers must accept StaffBean
                // or a supertype. The activity finishes right after, within the same click.
                EventBus.getDefault().post(list.get(position));
                mActivity.finish();
            }
        });
    }


    class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
