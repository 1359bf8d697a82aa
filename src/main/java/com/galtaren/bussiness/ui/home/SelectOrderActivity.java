/*
 * Lists shop orders in two tabs, unserved and served, and lets staff cancel an order or confirm a
 * customer's arrival. mCurPage and mCurUseStatus hold the current query. Selecting a tab resets
 * the page to 1, sets the status, empties the adapter and reloads. An order-list reply (tag 1)
 * replaces the adapter's list. A successful cancel (tag 2) shows a toast and reloads the current
 * tab.
 */
package com.galtaren.bussiness.ui.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.widget.ConfirmDialog;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.OrderHomeAdapter;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.ShopOrderListBean;
import com.galtaren.bussiness.interfaces.HomeOrderInterface;
import com.galtaren.bussiness.request.ShopOrderListRequest;
import com.galtaren.bussiness.util.JumpUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectOrderActivity extends BaseActivity {
	@BindView(R.id.tab_order)
	TabLayout tabOrder;
	@BindView(R.id.lv_order)
	RecyclerView lvOrder;
	private int mCurPage = 1;
	/**
	 * Sent as the request's status; it starts at 1 to match the first tab.
	 */
	private int mCurUseStatus = 1;    //1未服务 2已服务
	private OrderHomeAdapter adapter;
	private String[] title = {"未服务", "已服务"};
	private String time;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_select);
		ButterKnife.bind(this);
		onSimpleActionBar();
		setSimpleActionBar("筛选订单");
		time = (String) (Object) getIntent().getParcelableExtra("");
		initUI();
	}

	@Override
	public void initUI() {
		super.initUI();
		// Tabs are added in the order of title, so the first tab, 未服务, is selected at start and
		// matches the initial status of 1.
		for (String s : title) {
			tabOrder.addTab(tabOrder.newTab().setText(s));
		}
		lvOrder.setLayoutManager(new LinearLayoutManager(this));
		adapter = new OrderHomeAdapter(this, new ArrayList<ShopOrderListBean.ListBean>());
		adapter.setHomeOrderInterface(new HomeOrderInterface() {
			@Override
			public void OnCancelOrderButtonClistener(final ShopOrderListBean.ListBean bean, int position) {
				// Only the right-hand button sends the cancel request; the left-hand button is
				// given null as its listener.
				ConfirmDialog.showDialog(SelectOrderActivity.this, "提示", "是否取消订单？", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
					@Override
					public void onClick(ConfirmDialog dialog) {
						CancelOrder(bean.getId() + "");
					}
				});


			}

			@Override
			public void OnQueRenDaoDianClistener(ShopOrderListBean.ListBean bean, int position) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("title", "工作人员确认");
				map.put("msg", "确认后将认为客户已到店消费");
				// Opens the confirm dialog with the order bean, a title and a message, under
				// request code 3000.
				JumpUtils.jumpActivityForResult(SelectOrderActivity.this, DialogQueRenQianZiActivity.class, bean, map, 3000, false);
			}
		});
		lvOrder.setAdapter(adapter);
		initEvent();
		getOrderListData();
	}

	private void initEvent() {

		tabOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {

				// The match is on tab text, so these strings must stay equal to the entries in
				// title.
				if (tab.getText().equals("未服务")) {
					mCurPage = 1;
					mCurUseStatus = 1;
				} else if (tab.getText().equals("已服务")) {
					mCurPage = 1;
					mCurUseStatus = 2;
				}

				// The adapter is emptied before the request so the previous tab's orders are not
				// shown while the new ones load.
				try {
					adapter.clear();
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();

				}

				getOrderListData();
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});


	}

	public void CancelOrder(String orderid) {

		HttpCent.getInstance(this).cancelOrder(orderid, this, 2);
	}

	private void getOrderListData() {

		ShopOrderListRequest request = new ShopOrderListRequest();
		request.setUserId(AuthManager.getId());
		request.setPageNumber(mCurPage);
		// Every request asks for 10 orders at the current page and status. mCurPage is set only to
		// 1 in this class, so the first page is what gets loaded.
		request.setPageSize(10);
		request.setStatus(mCurUseStatus);
		HttpCent.getInstance(this).shopOrderList(getIntent().getStringExtra(""), request, this, 1);
	}

	@Override
	public void dataBack(Object data, int order) {
		super.dataBack(data, order);
		switch (order) {
			case 1:
				ShopOrderListBean bean = JSONObject.parseObject(data.toString(), ShopOrderListBean.class);
				// A null bean or an empty list sets an empty list, which removes the previous
				// orders from view.
				if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
					adapter.setList(bean.getList());
					adapter.notifyDataSetChanged();
				} else {
					adapter.setList(new ArrayList<ShopOrderListBean.ListBean>());
					adapter.notifyDataSetChanged();
				}
				break;
			case 2:
				try {
					MyUtils.mToast(this, "操作成功！");
					// Reloads with the current tab's status so the cancelled order's new state is
					// shown.
					getOrderListData();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// 布局完成后再调整标签下划线宽度
		tabOrder.post(new Runnable() {
			@Override
			public void run() {
				MyUtils.setTabLine(SelectOrderActivity.this, tabOrder, 20, 20);
			}
		});
	}
}
