/*
 * Shows the shop's service staff in a list and returns the tapped person to the caller. onCreate
 * binds the views, sets up an empty adapter, then requests the staff of the logged-in shop with
 * tag 1. dataBack parses the JSON array and fills or empties the adapter. A tap puts the chosen
 * bean into the result under "service_key" and closes the screen.
 */
package com.galtaren.bussiness.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSONArray;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.AddListPersonAdapter;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.AddServicePersonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择员工
 */
public class AddServicePersonActivity extends BaseActivity {


	@BindView(R.id.lv_person)
	ListView lvPerson;
	private AddListPersonAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_add_person);
		ButterKnife.bind(this);
		initUI();
		requestServicePersonList();
	}

	@Override
	public void initUI() {
		super.initUI();

		onSimpleActionBar();
		setSimpleActionBar("添加服务人员");

		// The adapter starts with an empty list so the ListView can be bound before the request
		// started in onCreate returns.
		mAdapter = new AddListPersonAdapter(this, new ArrayList<AddServicePersonBean>());
		lvPerson.setAdapter(mAdapter);
	}

	private void requestServicePersonList() {
		// Tag 1 routes the reply to case 1 in dataBack.
		HttpCent.getInstance(this).shopServicePerson(AuthManager.geteAuth().getShop_id(), this, 1);
	}

	//添加服务人员
	@OnItemClick(R.id.lv_person)
	public void onItemClick(int position) {
		AddServicePersonBean bean = mAdapter.getItem(position);
		mAdapter.notifyDataSetChanged();
		Bundle bundle = new Bundle();
		bundle.putSerializable("service_key", bean);
		// The result code is 0, the same value as RESULT_CANCELED, so the caller has to recognise
		// this result by its "service_key" extra.
		setResult(0, new Intent().putExtras(bundle));
		finish();
	}


	@Override
	public void dataBack(Object data, int order) {
		super.dataBack(data, order);
		switch (order) {
			case 1:
				List<AddServicePersonBean> list = JSONArray.parseArray(data.toString(), AddServicePersonBean.class);
				// A null or empty parse result clears the adapter's current list instead of
				// replacing it, so earlier entries do not stay on screen.
				if (list != null && list.size() > 0) {
					mAdapter.setList(list);
					mAdapter.notifyDataSetChanged();
				} else {
					mAdapter.getList().clear();
					mAdapter.notifyDataSetChanged();
				}
				break;
		}
	}

}
