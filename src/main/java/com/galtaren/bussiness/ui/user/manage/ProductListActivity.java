/*
 * Shows the stock products that match a keyword passed in by the launching intent, as a paged list
 * with pull to refresh and load more. find sends the current page, the keyword and type -1 to
 * httpCent under order code 1. dataBack clears the list for page 1 and otherwise appends the
 * parsed rows. It also keeps the last response for the hasNext check in onLoadMore. The adapter is
 * put into check mode and is built over manageBeans, which is only ever cleared and appended.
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
import com.galtaren.bussiness.adapter.GoodAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.GoodsManageBean;
import com.galtaren.bussiness.bean.GoodsManageResponse;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity {

    @BindView(R.id.lv_search_product)
    XRecyclerView lvSearchProduct;

    String keyword = "";

    private int page = 1;

    GoodsManageResponse response;
    GoodAdapter adapter;

    private List<GoodsManageBean> manageBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("搜索结果");

        // Unlike the stock fragment's setup, this call also passes a 2 dp size converted to pixels
        // and a grey colour resource.
        RefreshUtils.initList(this, lvSearchProduct, MyUtils.dip2px(this, 2), R.color.grey_bg);
        adapter = new GoodAdapter(this, manageBeans);
        adapter.setCheck(true);
        lvSearchProduct.setAdapter(adapter);
        lvSearchProduct.setLoadingListener(this);
        // The keyword has to be set before find runs, because every query sends it, including
        // later refreshes and later pages.
        keyword = getIntent().getStringExtra("");
        find();

    }

    private void find() {
        httpCent.stockProducts(page, keyword, -1, this, 1);
    }

    @Override
    public void dataBack(Object o, int order) {
        super.dataBack(o, order);
        switch (order) {
            case 1:
                if (page == 1) {
                    manageBeans.clear();
                }
                String json = (String) o;
                response = JSONObject.parseObject(json, GoodsManageResponse.class);
                manageBeans.addAll(response.getList());
                adapter.notifyDataSetChanged();
                RefreshUtils.onRefresh(adapter, lvSearchProduct);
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
        // A page is requested only when hasNext allows it; otherwise page is unchanged, and a
        // later refresh still restarts from 1.
        if (RefreshUtils.hasNext(response, adapter, lvSearchProduct)) {
            page++;
            find();
        }
    }
}
