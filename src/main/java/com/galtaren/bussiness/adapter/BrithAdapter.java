/*
 * Feeds a RecyclerView with member birthday rows showing nickname, username and birth value, plus
 * a call icon. Tapping the icon dials the row's phone number through MyUtils.callDial. The same
 * list object goes to the base adapter and into this class's own field, and all binding reads from
 * that field. birthdayType is only stored and returned here; nothing in this file reads it.
 */
package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.MemberBirthdayBean;

import java.util.ArrayList;
import java.util.List;

public class BrithAdapter extends BaseAdapter<MemberBirthdayBean,BrithAdapter.BrithViewHolder> {
   /**
    * The empty list created here is replaced by the constructor's argument.
    */
   List<MemberBirthdayBean> list=new ArrayList<>();
   Context context;
   int birthdayType=0;

    public BrithAdapter(Activity mActivity, List<MemberBirthdayBean> list) {
        super(mActivity, list);
        this.context = mActivity;
        this.list=list;
    }

    @Override
    public BrithViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflater comes from the base adapter; attachToRoot is false because RecyclerView
        // attaches item views itself.
        View view=inflater.inflate(R.layout.adapter_brith,parent,false);
        return new BrithViewHolder(view);
    }

    @Override
    public  void onBindViewHolder( BrithViewHolder holder,  final int position) {

       // Concatenating with an empty string turns a null value into the text "null" instead of
       // throwing.
       holder.tvCustomerName.setText(""+list.get(position).getNickname());
        holder.tvLinkname.setText(""+list.get(position).getUsername());

       holder.ivCall.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // The phone is read when the icon is clicked, using the position captured when the
               // row was bound.
               MyUtils.callDial(context,""+list.get(position).getPhone());
           }
       });
        // The birth value is shown as is, with no date formatting.
        holder.tvUpToDian.setText(""+list.get(position).getBirth());
    }

    public int getBirthdayType() {
        return birthdayType;
    }

    public void setBirthdayType(int birthdayType) {
        this.birthdayType = birthdayType;
    }

    class BrithViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_up_to_dian)
        TextView tvUpToDian;
        @BindView(R.id.iv_call)
        ImageView ivCall;
        @BindView(R.id.tv_linkname)
        TextView tvLinkname;

        public BrithViewHolder(View itemView) {
            super(itemView);
            // Binding here means the views are looked up once per holder, not on every bind.
            ButterKnife.bind(this,itemView);

        }
    }
}
