/*
 * Lists the staff position types. initUI sets the action bar, prepares the list and asks httpCent
 * for the staff types under order code 1. dataBack parses the returned JSON array into StaffBean
 * rows and shows them through a new PositionAdapter.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.PositionAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.StaffBean;

import java.util.List;

public class PositionActivity extends BaseActivity {

    @BindView(R.id.lv_position)
    XRecyclerView lvPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("职位选择");
        RefreshUtils.initList(this,lvPosition);
        httpCent.staffTypes(this,1);
    }

    @Override
    public void dataBack(Object o, int order) {
        super.dataBack(o, order);
        switch (order) {
            case 1:
                String json = (String) o;
                List<StaffBean> list = JSONObject.parseArray(json, StaffBean.class);
                // Every reply builds a fresh adapter over the parsed list instead of updating an
                // existing one, so a second reply replaces all rows.
                PositionAdapter adapter = new PositionAdapter(this,list);
                lvPosition.setAdapter(adapter);
                break;
        }
    }
}
