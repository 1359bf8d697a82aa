/*
 * Shows one customer's consumption records in a paged list. onCreate reads the customer (Contant,
 * extra "data0") and a UserInfoBean ("data1") and then calls initUI, which wires the list and the
 * filter action. find() then requests page `page` of ten records through httpCent with order 1.
 * The reply comes back in dataBack, which hands it to ConsumeAdapter.showPage to replace or extend
 * the shared list, and the parsed response is kept for the next load-more check. Pull-to-refresh
 * resets page to 1, load-more advances it, and a new day count from the filter screen reloads from
 * page 1.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.adapter.BaseAdapter;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.ConsumeRespone;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.GoodsManageBean;
import com.galtaren.bussiness.bean.UserInfoBean;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费记录: one customer's consumption, filtered by the last 3, 7 or 30 days.
 */
public class ConsumeActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.tv_consume_time)
    TextView tvConsumeTime;
    @BindView(R.id.lv_consume)
    XRecyclerView lvConsume;
    /**
     * Customer whose records are listed; its id goes into every request.
     */
    Contant contantbean;
    UserInfoBean userInfoBean;
    ConsumeAdapter adapter;
    /**
     * Same list object the adapter renders; showPage clears and fills it.
     */
    private List<GoodsManageBean> list = new ArrayList<>();
    /**
     * Last parsed page, which onLoadMore passes to RefreshUtils.hasNext.
     */
    private ConsumeRespone response;
    /**
     * One-based page number sent to the server.
     */
    private int page = 1;
    /**
     * Day count from SelectTianShuActivity ("3", "7" or "30"); null asks for all records.
     */
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consume);
        // Must follow setContentView so the bound views exist in the window.
        ButterKnife.bind(this);
        contantbean = (Contant) JumpUtils.getSerializable(this, "data0");
        userInfoBean = (UserInfoBean) JumpUtils.getSerializable(this, "data1");
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("消费", "筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The day count comes back in onActivityResult.
                startActivityForResult(new Intent(ConsumeActivity.this, SelectTianShuActivity.class), 1);
            }
        });
        // Prepares lvConsume through RefreshUtils before the adapter and the loading listener are
        // attached.
        RefreshUtils.initList(this, lvConsume);
        adapter = new ConsumeAdapter(this, list);
        lvConsume.setAdapter(adapter);
        lvConsume.setLoadingListener(this);
        // First load runs with date still null.
        find();
    }

    private void find() {
        // Page size is fixed at "10", and order 1 routes the reply to case 1 in dataBack. For
        // example, after two load-mores the request carries page "3".
        httpCent.getRecordConsumeList(contantbean.getId() + "", page + "", "10", date, this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            // Only order 1 is handled here; any other order gets only the superclass handling.
            case 1:
                response = adapter.showPage(data, page, lvConsume);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        find();
    }

    @Override
    public void onLoadMore() {
        // page is raised only when another page exists, so a refused check leaves it unchanged.
        if (RefreshUtils.hasNext(response, adapter, lvConsume)) {
            page++;
            find();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter changes only on a RESULT_OK reply to request code 1 that carries an Intent.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            date = data.getStringExtra("data");
            // For example, a result of "7" shows 近7天 and reloads from page 1 with the 7-day
            // filter.
            tvConsumeTime.setText("近" + date + "天");
            onRefresh();
        }
    }

    /**
     * Consumption rows: picture, name, date and the money paid. HistoryAcitivity shows the same rows.
     */
    public static class ConsumeAdapter extends BaseAdapter<GoodsManageBean, ConsumeAdapter.ConsumeViewHolder> {

        public ConsumeAdapter(Activity mActivity, List<GoodsManageBean> list) {
            super(mActivity, list);
        }

        /**
         * Shows a ConsumeRespone page: page 1 replaces the rows; later pages are appended.
         */
        public ConsumeRespone showPage(Object data, int page, XRecyclerView lv) {
            // A refresh clears the rows first, so an empty first page leaves the list empty.
            if (page == 1)
                list.clear();
            ConsumeRespone response = JSONObject.parseObject(data.toString(), ConsumeRespone.class);
            // A page without a list adds nothing but still ends the refresh and load-more states
            // below.
            if (response.getList() != null)
                list.addAll(response.getList());
            notifyDataSetChanged();
            RefreshUtils.onRefresh(this, lv);
            // Ends the load-more state for first pages as well as later ones.
            lv.loadMoreComplete();
            return response;
        }

        @Override
        public ConsumeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.adapter_consume, parent, false);
            return new ConsumeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ConsumeViewHolder holder, int position) {
            GoodsManageBean bean = list.get(position);
            GlideUtils.load(mActivity, holder.ivConsumeImg, bean.getImgs());
            holder.tvConsumeName.setText(bean.getName());
            holder.tvConsumeDate.setText(bean.getCreate_time());
            // The price text is whatever MyUtils.getMoney returns for the raw money value.
            holder.tvConsumePrice.setText(MyUtils.getMoney(mActivity, bean.getMoney()));
        }

        /**
         * Holds the four row views, looked up once for each inflated adapter_consume row.
         */
        public static class ConsumeViewHolder extends RecyclerView.ViewHolder {
            ImageView ivConsumeImg;
            TextView tvConsumeName;
            TextView tvConsumeDate;
            TextView tvConsumePrice;

            public ConsumeViewHolder(View itemView) {
                super(itemView);
                ivConsumeImg = itemView.findViewById(R.id.iv_consume_img);
                tvConsumeName = itemView.findViewById(R.id.tv_consume_name);
                tvConsumeDate = itemView.findViewById(R.id.tv_consume_date);
                tvConsumePrice = itemView.findViewById(R.id.tv_consume_price);
            }
        }
    }
}
