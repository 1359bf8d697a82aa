/*
 * Backs an editable list of AddLogItemBean rows. Each row shows a project and a person, plus a
 * flow of product tags and controls for removing the row or a single tag, or picking a new
 * project, person or products. A pick first records the row in mCurClickPosition and then has the
 * owning XiaoFeiActivity start another activity for a result, so getCurPosition tells which row
 * the pick was for. Removals edit the shared list or the bean's product list directly, then redraw
 * through notifyDataSetChanged.
 */
package com.galtaren.bussiness.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.AddLogItemBean;
import com.galtaren.bussiness.ui.fragment.client.XiaoFeiActivity;
import com.galtaren.bussiness.ui.home.AddProductActivity;
import com.galtaren.bussiness.ui.home.AddProjectActivity;
import com.galtaren.bussiness.ui.home.AddServicePersonActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class XiaoFeiAdapter extends BaseAdapter
{

    private XiaoFeiActivity activity;
    private List<AddLogItemBean> list;

    /**
     * Index of the row whose project, person or product control was last tapped; it is set just
     * before each startActivityForResult and starts at 0.
     */
    private int mCurClickPosition;

    public XiaoFeiAdapter(XiaoFeiActivity activity, List<AddLogItemBean> list)
    {
        this.activity = activity;
        this.list = list;
    }

    public int getCurPosition()
    {
        return mCurClickPosition;
    }

    public void setCurPosition(int position)
    {
        this.mCurClickPosition = position;
    }

    @Override
    public int getCount()
    {
        return list == null ? 0 : list.size(); //根据结果集返回显示条数
    }

    @Override
    public AddLogItemBean getItem(int position)
    {
        return list.get(position); //根据参数返回特定位置的数据
    }

    @Override
    public long getItemId(int position)
    {
        return position; //将列表项的位置返回
    }

    public List<AddLogItemBean> getList()
    {
        return list;
    }

    /**
     * Only the reference is replaced; the list is not redrawn until notifyDataSetChanged is
     * called.
     */
    public void setList(List<AddLogItemBean> list)
    {
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        if (convertView == null)
        {
            // With a null root, layout params from adapter_add_log are not generated against the
            // list parent.
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_add_log, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        final AddLogItemBean bean = list.get(position);

        holder.mUtilsProject.setMsg(bean.getProject());
        holder.mUtilsPerson.setMsg(bean.getPerson());
        // size() is called unconditionally, so getmCurUseProduct must not return null. An empty
        // product list hides the tag area but keeps its space.
        if (bean.getmCurUseProduct().size() == 0)
        {
            holder.mTvNeed.setVisibility(View.INVISIBLE);
        } else
        {
            holder.mTvNeed.setVisibility(View.VISIBLE);
        }

        // holder is assigned in both branches above, so it is not effectively final; the anonymous
        // TagAdapter needs this final copy.
        final ViewHolder holderCopy = holder;

        // A new TagAdapter wrapping the bean's own product list is made on every bind, so deleting
        // a tag edits the bean itself.
        holder.mTvNeed.setAdapter(new TagAdapter<AddLogItemBean.ItemDetailsBean>(bean.getmCurUseProduct())
        {
            @Override
            public View getView(FlowLayout flowLayout, final int position, AddLogItemBean.ItemDetailsBean product)
            {
                View tag =
                        LayoutInflater.from(activity).inflate(R.layout.view_tag_flow2, holderCopy.mTvNeed, false);
                TextView tv_text = (TextView) tag.findViewById(R.id.tv_text);
                ImageView iv_delete = (ImageView) tag.findViewById(R.id.iv_delete);
                iv_delete.setVisibility(View.VISIBLE);
                iv_delete.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Removal goes by the tag's index, then every row is rebound and the tag
                        // adapters are rebuilt with fresh indexes. E.g. with tags A, B and C,
                        // deleting B removes index 1, and C becomes index 1 on the next bind.
                        bean.getmCurUseProduct().remove(position);
                        XiaoFeiAdapter.this.notifyDataSetChanged();
                    }
                });
                tv_text.setText(product.getProductName());

                // A tag with an empty name is still inflated and returned but hidden, so tag
                // positions stay aligned with the product list.
                if (TextUtils.isEmpty(product.getProductName()))
                {
                    tag.setVisibility(View.GONE);
                }
                return tag;
            }
        });
        holder.mTvReduceItem.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The row is removed by the position captured at bind time; the refresh rebinds
                // all rows so later rows pick up their shifted indexes.
                list.remove(position);
                notifyDataSetChanged();
            }
        });

        holder.mUtilsProject.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The row is recorded before launching, so it is known when the result comes back.
                mCurClickPosition = position;
                // Request codes 1, 2 and 3 tell the project, person and product picks apart.
                activity.startActivityForResult(new Intent(activity, AddProjectActivity.class), 1);
            }
        });

        holder.mUtilsPerson.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mCurClickPosition = position;
                activity.startActivityForResult(new Intent(activity, AddServicePersonActivity.class), 2);
            }
        });

        holder.mTvChangeNeed.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mCurClickPosition = position;
                activity.startActivityForResult(new Intent(activity, AddProductActivity.class), 3);
            }
        });
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields from the row layout, where every id must be present.
     */
    class ViewHolder
    {
        @BindView(R.id.tv_reduce_item)
        TextView mTvReduceItem;
        @BindView(R.id.utils_project)
        MyItemTextView mUtilsProject;
        @BindView(R.id.utils_person)
        MyItemTextView mUtilsPerson;
        @BindView(R.id.tv_change_need)
        TextView mTvChangeNeed;
        @BindView(R.id.id_tag_flow_size)
        TagFlowLayout mTvNeed;


        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
