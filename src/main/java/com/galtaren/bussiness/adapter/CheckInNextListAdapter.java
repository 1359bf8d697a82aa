/*
 * Lists attendance records as a name and two lines of morning and afternoon text, with the format
 * picked by the type string given at construction. "weidaka" shows fixed text on both lines, while
 * the three other known keys show the record's start and end times. Any other type leaves the
 * second view's text untouched, so a recycled row keeps its earlier text.
 */
package com.galtaren.bussiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.SimpleBaseAdapter;
import com.galtaren.bussiness.bean.RecodePersonBean;

import java.util.List;

public class CheckInNextListAdapter extends SimpleBaseAdapter<RecodePersonBean> {

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Views are looked up once, when the row is first inflated, and reused through the tag
            // afterwards.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_check_in_next_list, viewGroup, false);
            holder.name = (TextView) convertView.findViewById(R.id.adapterCheckInNextName);

            holder.phone = (TextView) convertView.findViewById(R.id.adapterCheckInNextPhone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RecodePersonBean bean = mList.get(position);
        holder.name.setText(bean.getName());
        // A null type throws NullPointerException at this switch, because a switch on a String
        // rejects null.
        switch (type) {
            case "weidaka":
                holder.phone.setText("上午:" + "未打卡" + "\n" + "下午:" + "未打卡");
                break;
            case "zhengchang":
                // These three time branches differ only in where the spaces fall.
                holder.phone.setText("上午: " + bean.getStartTime() + "\n" + "下午:" + bean.getEndTime());
                break;
            case "chidao":
                holder.phone.setText("上午:" + bean.getStartTime() + " \n下午:" + bean.getEndTime());
                break;
            case "zaotui":
                holder.phone.setText("上午:" + bean.getStartTime() + " \n下午:" + bean.getEndTime());
                break;
        }

        return convertView;
    }

    /**
     * Set once in the constructor; with no setter, the whole list uses one format.
     */
    private String type;

    public CheckInNextListAdapter(List<RecodePersonBean> list, Context context, String type) {
        super(list, context);
        this.type = type;
    }

    class ViewHolder {
        TextView name, phone;
    }

}
