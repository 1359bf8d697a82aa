/*
 * Shows a paged list of evaluations for one staff member. The StaffManagerBean from the launching
 * intent supplies the id for every serviceEvaluteList request. Replies arrive in dataBack with
 * order 1, are parsed with fastjson into EmployeeEvaluteResponse and are added to the list the
 * adapter displays. Pull-to-refresh starts again at page 1. Load-more asks for the next page only
 * when RefreshUtils.hasNext allows it.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.EmployeeEvaluteAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.EmployeeEvaluteBean;
import com.galtaren.bussiness.bean.EmployeeEvaluteResponse;
import com.galtaren.bussiness.bean.StaffManagerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：员工评价
 */
public class EmployeeEvaluteActivity extends BaseActivity {

    @BindView(R.id.lv_evalute)
    XRecyclerView lvEvalute;
    EmployeeEvaluteAdapter adapter;
    /**
     * The adapter shows this same list object, so it is changed in place and followed by
     * notifyDataSetChanged rather than being reassigned.
     */
    private List<EmployeeEvaluteBean> list = new ArrayList<>();
    private int page = 1;
    /**
     * Holds the most recently parsed page, which onLoadMore hands to hasNext to decide whether
     * more pages exist.
     */
    EmployeeEvaluteResponse response;
    StaffManagerBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_evalute);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("评论");
        // The launching intent must carry this bean, because find calls getId on it for every
        // request.
        bean = getIntent().getParcelableExtra("");
        RefreshUtils.initList(this, lvEvalute, MyUtils.dip2px(this, 2.0F), R.color.grey_bg);
        adapter = new EmployeeEvaluteAdapter(this, list);
        lvEvalute.setAdapter(adapter);
        // The activity itself acts as the loading listener, so pulling or scrolling to the end
        // calls onRefresh or onLoadMore below.
        lvEvalute.setLoadingListener(this);
        find();
    }

    private void find() {
        httpCent.serviceEvaluteList(bean.getId(), page, this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // Page 1 replaces the contents and later pages append. A refresh after three pages
                // therefore shows only the first page again.
                if (page == 1)
                    list.clear();
                String result = (String) data;
                response = JSONObject.parseObject(result, EmployeeEvaluteResponse.class);
                list.addAll(response.getList());
                adapter.notifyDataSetChanged();
                RefreshUtils.onRefresh(adapter, lvEvalute);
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
        // page is raised only when hasNext agrees, so it always equals the last page that was
        // requested.
        if (RefreshUtils.hasNext(response, adapter, lvEvalute)) {
            page++;
            find();
        }
    }
}
