/*
 * Backs a list of log entries inside AddLogActivity, where each row shows a project, a person and
 * a flow of product tags, with controls to remove the row or pick each value. The click flag
 * switches every row between editable and read-only. Each picker click records its row in
 * mCurClickPosition and starts an activity for result with its own request code, so getCurPosition
 * tells which row a returned result belongs to. Rows read and remove items directly in the shared
 * list passed to the constructor.
 */
package com.galtaren.bussiness.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.AddLogItemBean;
import com.galtaren.bussiness.ui.home.AddLogActivity;
import com.galtaren.bussiness.ui.home.AddProductActivity;
import com.galtaren.bussiness.ui.home.AddProjectActivity;
import com.galtaren.bussiness.ui.home.AddServicePersonActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class AddLogAdapter extends BaseAdapter {
    private AddLogActivity activity;
    private List<AddLogItemBean> list;
    /**
     * True by default, which keeps rows editable; false hides the remove and change-product
     * controls and disables the project and person fields.
     */
    private boolean click = true;
    /**
     * Index of the row whose picker was opened last; only the three picker clicks and
     * setCurPosition change it.
     */
    private int mCurClickPosition;

    public AddLogAdapter(AddLogActivity activity, List<AddLogItemBean> list) {
        this.activity = activity;
        this.list = list;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getCurPosition() {
        return mCurClickPosition;
    }

    public void setCurPosition(int mCurClickPosition) {
        this.mCurClickPosition = mCurClickPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, so the list view asks for no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public AddLogItemBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an item's id changes when rows above it are removed.
        return i;
    }

    public List<AddLogItemBean> getList() {
        return list;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the rows to redraw.
     */
    public void setList(List<AddLogItemBean> list) {
        this.list = list;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so layout attributes on the layout's root element are
            // not applied.
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_add_log, null);
            holder = new ViewHolder(convertView);
            // Keeping the holder as the tag lets a recycled view reuse its looked-up children.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AddLogItemBean item = list.get(position);

        holder.mUtilsProject.setMsg(item.getProject());
        holder.mUtilsPerson.setMsg(item.getPerson());
        //设置使用产品数据
        if (item.getmCurUseProduct().size() == 0) {
            // INVISIBLE rather than GONE keeps the tag area's space when the row has no products.
            holder.mTvNeed.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvNeed.setVisibility(View.VISIBLE);
        }

        holder.mTvReduceItem.setVisibility(isClick() ? View.VISIBLE : View.GONE);

        holder.mUtilsProject.setEnabled(isClick());
        holder.mUtilsPerson.setEnabled(isClick());
        holder.mTvChangeNeed.setVisibility(isClick() ? View.VISIBLE : View.GONE);
        // The holder is assigned in two branches and so cannot be captured by the anonymous
        // TagAdapter; this final copy can.
        final ViewHolder holderRef = holder;
        // A new TagAdapter is set on every bind, so the tags always match the current item's
        // product list.
        holder.mTvNeed.setAdapter(new TagAdapter<AddLogItemBean.ItemDetailsBean>(item.getmCurUseProduct()) {
            @Override
            public View getView(FlowLayout parent, int position, AddLogItemBean.ItemDetailsBean product) {
                // attachToRoot is false because TagFlowLayout adds the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(AddLogAdapter.this.activity).inflate(R.layout.view_tag_flow,
                        holderRef.mTvNeed, false);
                tv.setText(product.getProductName());
                // A product with an empty name still gets a tag, but the tag is hidden.
                if (TextUtils.isEmpty(product.getProductName())) {
                    tv.setVisibility(View.GONE);
                }
                return tv;
            }
        });
        holder.mTvReduceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured at bind; notifyDataSetChanged rebinds every
                // row, so later rows get listeners with their new positions. Example: removing row
                // 1 of 3 moves the old row 2 to position 1.
                list.remove(position);
                AddLogAdapter.this.notifyDataSetChanged();
            }
        });
        holder.mUtilsProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCurClickPosition = position;
                // Request code 1 marks a project pick for the row stored just before.
                activity.startActivityForResult(new Intent(activity, AddProjectActivity.class), 1);
            }
        });
        holder.mUtilsPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCurClickPosition = position;
                // Request code 2 marks a service-person pick.
                activity.startActivityForResult(new Intent(activity, AddServicePersonActivity.class), 2);
            }
        });
        holder.mTvChangeNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCurClickPosition = position;
                // Request code 3 marks a product-list change.
                activity.startActivityForResult(new Intent(activity, AddProductActivity.class), 3);
            }
        });

        return convertView;
    }

    /**
     * ButterKnife fills these fields from the row view when the holder is built.
     */
    class ViewHolder {
        @BindView(R.id.tv_reduce_item)
        TextView mTvReduceItem;
        @BindView(R.id.utils_project)
        MyItemTextView mUtilsProject;
        @BindView(R.id.utils_person)
        MyItemTextView mUtilsPerson;
        @BindView(R.id.id_tag_flow_size)
        TagFlowLayout mTvNeed;
        @BindView(R.id.tv_change_need)
        TextView mTvChangeNeed;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
