/*
 * Shows the shop's purchase orders in two tabs, one per status, with pull-to-refresh and paged
 * loading, plus this month's order count and total. Each request passes an order number that
 * selects the branch in dataBack: 1 list page, 2 receipt confirmed, 3 number fetched for an order,
 * 4 monthly summary. Two EventBus events drive per-order actions. A StockOrderBean with status 1
 * asks to confirm receipt. A StockEventBus fetches a number, then opens SelectSaltActivity with it
 * and the order. Registration happens in initUI and is undone in onDestroy.
 */
package com.galtaren.bussiness.ui.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.base.widget.ConfirmDialog;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.StockManageAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.StockBean;
import com.galtaren.bussiness.bean.StockOrderBean;
import com.galtaren.bussiness.bean.StockOrderResponse;
import com.galtaren.bussiness.event.StockEventBus;
import com.galtaren.bussiness.ui.user.manage.SelectSaltActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockOrderManageActivity extends BaseActivity {
    @BindView(R.id.tab_stock)
    TabLayout tabStock;
    @BindView(R.id.lv_stock)
    XRecyclerView lvStock;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    /**
     * The tab listener maps index 0 to status 1 and index 1 to status 2, so this order must match.
     */
    private String[] title = {"待收货", "已收货"};
    //status=1待收货，status=2已收货
    private int status = 1, page = 1;
    StockManageAdapter adapter;
    /**
     * Handed to the adapter once and only changed in place, so notifyDataSetChanged sees every
     * update.
     */
    private List<StockOrderBean> list = new ArrayList<>();
    /**
     * Holds the latest page reply, which onLoadMore passes to RefreshUtils.hasNext.
     */
    StockOrderResponse response;
    /**
     * Set by the StockEventBus handler before its request, so the order 3 reply can attach the
     * same order.
     */
    StockOrderBean stockOrderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_order_manage);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("进货订单管理");
        EventBus.getDefault().register(this);
        for (String tab : title) {
            tabStock.addTab(tabStock.newTab().setText(tab));
        }
        RefreshUtils.initList(this, lvStock, MyUtils.dip2px(this,8.0F), R.color.grey_bg);
        adapter = new StockManageAdapter(this, list);
        lvStock.setAdapter(adapter);
        lvStock.setLoadingListener(this);
        // The first load uses status 1 and page 1; selecting a tab later resets page to 1 so the
        // list is replaced.
        find();
        tabStock.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    status = 1;
                }else {
                    status = 2;
                }
                page = 1;
                find();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        httpCent.getThisMonth(this,4);
    }

    private void find() {
        httpCent.shopList(status,page,10,this,1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order){
            case 1:
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    list.clear();
                }
                response = JSONObject.parseObject((String) data, StockOrderResponse.class);
                list.addAll(response.getList());
                adapter.notifyDataSetChanged();
                RefreshUtils.onRefresh(adapter, lvStock);
                break;
            case 2:
                // After a receipt is confirmed, the list is requested again from page 1 of the
                // current status.
                onRefresh();
                break;
            case 3:
                Bundle bundle = new Bundle();
                bundle.putString("",(String) data);
                bundle.putParcelable("data", stockOrderBean);
                openActivity(SelectSaltActivity.class,bundle);
                break;
            case 4:
                StockBean bean = JSONObject.parseObject((String) data, StockBean.class);
                // Concatenating with "" turns the values into text before setText.
                tv_order_number.setText(""+bean.getCount());
                tv_order_money.setText(""+bean.getTotal());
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
        // page only advances when hasNext reports another page, so a failed check leaves page
        // unchanged.
        if (RefreshUtils.hasNext(response, adapter, lvStock)) {
            page++;
            find();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final StockOrderBean bean) {
        // Only orders with status 1 offer the confirmation dialog; other statuses do nothing.
        // Confirming sends sureGet under order 2.
        if (bean.getStatus() == 1) {
            //待收货
            ConfirmDialog.showDialog(this, "提示", "是否确定签收？", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    httpCent.sureGet(bean.getId(),StockOrderManageActivity.this,2);
                }
            });

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StockEventBus bean) {
        // Kept in a field because the order 3 reply carries only the fetched string.
        stockOrderBean = bean.getBean();
        httpCent.getNumber(bean.getBean().getId(),this,3);
    }
}
