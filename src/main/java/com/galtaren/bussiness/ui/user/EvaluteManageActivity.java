/*
 * Lists shop evaluations page by page in an XRecyclerView. initUI sets up the list with 2dp
 * spacing on the grey background, attaches EvaluteAdapter over list, registers this activity for
 * refresh and load-more, and requests page 1. dataBack parses each EvaluteResponse and appends its
 * items. It also keeps the latest response so onLoadMore can ask RefreshUtils whether another page
 * exists.
 */
package com.galtaren.bussiness.ui.user;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.EvaluteAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.EvaluteBean;
import com.galtaren.bussiness.bean.EvaluteResponse;

import java.util.ArrayList;
import java.util.List;

public class EvaluteManageActivity extends BaseActivity {

    @BindView(R.id.lv_evalute)
    XRecyclerView lvEvalute;
    EvaluteAdapter adapter;
    /**
     * A 1-based page number: onRefresh resets it to 1, and onLoadMore increments it before
     * requesting.
     */
    private int page = 1;
    private List<EvaluteBean> list = new ArrayList<>();
    /**
     * Holds the latest parsed page and is null until the first response arrives.
     */
    EvaluteResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_evalute);
        ButterKnife.bind(this);


        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("评价管理");

        RefreshUtils.initList(this, lvEvalute, MyUtils.dip2px(this, 2), R.color.grey_bg);
        adapter = new EvaluteAdapter(this, list);
        lvEvalute.setAdapter(adapter);
        lvEvalute.setLoadingListener(this);

        find();
    }

    private void find() {
        // Requests pages of 10 items; the final 1 is the order value that dataBack matches.
        httpCent.shopEvaluates(page, 10, this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // Only a first-page result discards the existing rows. A pull-to-refresh therefore
                // replaces the list, while later pages append, e.g. page 2 adds rows 11–20 after
                // rows 1–10.
                if (page == 1)
                    list.clear();

                response = JSONObject.parseObject((String) data, EvaluteResponse.class);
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
        // The page advances only when RefreshUtils reports more data, so a failed check leaves
        // page unchanged.
        if (RefreshUtils.hasNext(response, adapter, lvEvalute)) {
            page++;
            find();
        }
    }
}
