/*
 * Lists the products of the member passed in data0, fetched page by page with request order 1 and
 * shown in an XRecyclerView with pull-to-refresh. The action bar's 添加 button opens the product add
 * screen with the same member. A reply for page 1 replaces the list, and replies for other pages
 * are appended.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.DividerItemDecoration;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.ProductAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.ProductBean;
import com.galtaren.bussiness.bean.UserInfoBean;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.lv_product)
    XRecyclerView lvProduct;
    ProductAdapter adapter;
    List<ProductBean.ListBean> productlist;
    Contant contantbean;
    UserInfoBean userInfoBean;
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        ButterKnife.bind(this);
        contantbean = (Contant) JumpUtils.getSerializable(this, "data0");
        userInfoBean = (UserInfoBean) JumpUtils.getSerializable(this, "data1");
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("产品", "添加", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtils.jumpto(ProductActivity.this, ProductAddActivity.class, contantbean);
            }
        });
        productlist = new ArrayList<>();
        // Load-more is switched off, so apart from the first request in initUI only
        // pull-to-refresh starts further requests.
        lvProduct.setLoadingMoreEnabled(false);
        lvProduct.setPullRefreshEnabled(true);
        RefreshUtils.initList(this, lvProduct);
        // Draws a 4dp grey_bg divider between the vertical rows.
        lvProduct.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, MyUtils.dip2px(this, 4), ContextCompat.getColor(this, R.color.grey_bg)));
        adapter = new ProductAdapter(this, productlist);
        lvProduct.setAdapter(adapter);
        lvProduct.setLoadingListener(this);
        getMemberProducts();

    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            // 产品列表
            case 1:
                try {
                    // The reply is parsed into ProductBean and only its getList() entries are
                    // shown. A parse failure is caught, so the list and the loading indicators
                    // stay as they were.
                    ProductBean bean = JsonUtil.getEntityByJsonString(data.toString(), ProductBean.class);
                    if (page == 1) {
                        productlist.clear();
                    }
                    productlist.addAll(bean.getList());
                    adapter.notifyDataSetChanged();
                    // Both indicators are closed because the same reply serves either a refresh or
                    // a load-more.
                    lvProduct.loadMoreComplete();
                    lvProduct.refreshComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    public void getMemberProducts() {
        // Requests the current page for the member's id, and the reply comes back to dataBack with
        // order 1.
        httpCent.getMemberProducts(page + "", contantbean.getId() + "", this, 1);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes dataBack clear the old rows before it adds the new ones.
        page = 1;
        getMemberProducts();
    }

    @Override
    public void onLoadMore() {
        getMemberProducts();
        page++;
    }
}
