/*
 * Lists stock products matching a name, with pull-to-refresh and paging, for whichever screen
 * opened it. A refresh resets page to 1 and load-more increments it; both call getList, which
 * requests that page with tag 1. dataBack clears the list only for page 1, appends the parsed
 * items and ends the refresh indicator. The title-bar button sets the search term and triggers a
 * refresh. The first request, made from initUI, uses the empty initial term.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.SearchProductAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.GoodsManageBean;
import com.galtaren.bussiness.bean.GoodsManageResponse;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchProductActivity extends BaseActivity implements XRecyclerView.LoadingListener{

    @BindView(R.id.recycler_club_card)
    XRecyclerView lvGoods;
    @BindView(R.id.et_search_product)
    EditText etSearchProduct;
    SearchProductAdapter adapter;
    //商品管理库存列表
    private List<GoodsManageBean> manageBeans = new ArrayList<>();
    GoodsManageResponse response;
    /**
     * Search term sent with every page; it stays the same across load-more until a new search is
     * submitted.
     */
    String productName="";
    /**
     * Page index starting at 1; dataBack reads it to decide whether to clear the list first.
     */
    int page=1;


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_product);
        ButterKnife.bind(this);
       RefreshUtils.initList(this,lvGoods);
        onSimpleActionBar();
        setSimpleActionBar("搜索结果", "搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input is rejected and leaves the previous term and results as they are.
                if (TextUtils.isEmpty(etSearchProduct.getText().toString().trim())) {
                    MyUtils.mToast(SearchProductActivity.this, "搜索内容不能为空!");
                    return;
                }
                productName = etSearchProduct.getText().toString().trim();
              onRefresh();
            }
        });

        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        lvGoods.setPullRefreshEnabled(true);
        lvGoods.setLoadingMoreEnabled(true);
        adapter=new SearchProductAdapter(this,manageBeans);
        lvGoods.setAdapter(adapter);
        lvGoods.setLoadingListener(this);

       // The first load happens here while productName is still empty.
       onRefresh();

    }

    @Override
    public void onRefresh() {
        page=1;
        getList();
    }

    @Override
    public void onLoadMore() {
        page++;
        getList();
    }

    public void getList() {
        //商品库存
        httpCent.stockProducts(page,productName+"",-1,this,1);

    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                try {
                    // Clearing comes before parsing, so a page-1 reply replaces the list while
                    // later pages append to it.
                    if(page==1) {
                        manageBeans.clear();
                    }
                    response = JsonUtil.getEntityByJsonString(data.toString(), GoodsManageResponse.class);
                    Log.i("aaa","list大小"+response.getList().size());
                    manageBeans.addAll(response.getList());
                    adapter.notifyDataSetChanged();
                        RefreshUtils.onRefresh(adapter, lvGoods);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("aaa","数据错误");
                    // The list may be cleared already: show it and end the indicator all the same.
                    adapter.notifyDataSetChanged();
                    RefreshUtils.onRefresh(adapter, lvGoods);
                }
                break;
        }
    }
}
