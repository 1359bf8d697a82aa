/*
 * Lists the current staff member's consumption records, ten per page, in a pull-to-refresh
 * XRecyclerView. find requests the current page and date filter as order 1, and dataBack hands
 * each response and page number to the adapter's showPage, keeping what it returns for the next
 * hasNext check. onRefresh restarts at page 1, and onLoadMore advances only when
 * RefreshUtils.hasNext allows it. Picking a date sets consumptionTime and refreshes, so every
 * later page is filtered by that day.
 */
package com.galtaren.bussiness.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.ConsumeRespone;
import com.galtaren.bussiness.bean.GoodsManageBean;
import com.galtaren.bussiness.ui.fragment.client.user.ConsumeActivity;
import com.galtaren.bussiness.util.CalendarTools;
import com.galtaren.bussiness.util.TimeCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的历史订单: the logged-in staff member's consumption records, all of them or those of one
 * chosen day.
 */
public class HistoryAcitivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.lv_history)
    XRecyclerView lvHistory;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;

    ConsumeActivity.ConsumeAdapter adapter;
    /**
     * This list is the one handed to the adapter in initUI, so its contents are what the list
     * shows.
     */
    private List<GoodsManageBean> list = new ArrayList<>();
    /**
     * The latest value returned by showPage. onLoadMore passes it to RefreshUtils.hasNext to
     * decide whether another page exists.
     */
    private ConsumeRespone response;
    /**
     * The 1-based page to request next. It is reset to 1 on refresh and advanced only in
     * onLoadMore.
     */
    private int page = 1;
    /**
     * The chosen day as year-month-day; null asks for all records.
     */
    private String consumptionTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("历史订单");
        // The list is set up and the listener attached before the first find, so both refresh and
        // load-more callbacks are in place when the first page arrives.
        RefreshUtils.initList(this, lvHistory);
        adapter = new ConsumeActivity.ConsumeAdapter(this, list);
        lvHistory.setAdapter(adapter);
        lvHistory.setLoadingListener(this);
        find();
    }

    private void find() {
        // The page size is fixed at 10. The final argument, 1, is the order that dataBack matches
        // to recognise the reply.
        httpCent.recordsConsumption(page, 10, consumptionTime, this, 1);
    }

    @OnClick({R.id.tv_select_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_time:
                onYearMonthDayPicker();
                break;
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // The current page is passed along with the data, so that showPage can presumably
                // tell a first page from one that follows.
                response = adapter.showPage(data, page, lvHistory);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes the next reply start a fresh first page, for a pull down and
        // for a newly picked date alike.
        page = 1;
        find();
    }

    @Override
    public void onLoadMore() {
        // Nothing is requested when hasNext says there are no more records. page is then left
        // unchanged, so repeated pulls do not skip pages.
        if (RefreshUtils.hasNext(response, adapter, lvHistory)) {
            // page is raised before find so the request asks for the following page; after the
            // first load, for example, it asks for page 2.
            page++;
            find();
        }
    }

    /**
     * Date picker whose pick shows the day and reloads from page 1.
     */
    public void onYearMonthDayPicker() {
        CalendarTools.datePicker(this, new TimeCallback() {
            @Override
            public void timeCallback(String year, String month, String day) {
                // The three parts are joined with hyphens in year, month, day order. Once a day is
                // picked, nothing here sets consumptionTime back to null, so the unfiltered list
                // shows only until the first pick.
                consumptionTime = year + "-" + month + "-" + day;
                tvSelectTime.setText(consumptionTime);
                onRefresh();
            }
        }).show();
    }
}
