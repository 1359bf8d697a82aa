/*
 * Shows the beauty-test history of the record passed in data0. The history is fetched by that
 * record's id with request order 1 and listed in an XRecyclerView. Each reply replaces the list
 * because page stays at 1; pull-to-refresh repeats the request and load-more ends at once.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.MeiRongTestHistoryRecordAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.HistoryRecordBean;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public class MeiRongTestHistoryRecordActivity extends BaseActivity {
    @BindView(R.id.lv_search_product)
    XRecyclerView lvSearchProduct;
    Contant contantbean;
    MeiRongTestHistoryRecordAdapter adapter;
    String keyword = "";
    private int page = 1;
    private List<HistoryRecordBean> manageBeans=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        contantbean = (Contant) JumpUtils.getSerializable(this, "data0");
        initUI();
    }


    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("美容测试历史");
        // Hands the list to RefreshUtils with a 2dp size and the grey_bg colour.
        RefreshUtils.initList(this, lvSearchProduct, MyUtils.dip2px(this, 2), R.color.grey_bg);
        adapter = new MeiRongTestHistoryRecordAdapter(this, manageBeans);
        adapter.setCheck(true);
        lvSearchProduct.setAdapter(adapter);
        // The activity itself receives refresh and load-more events, and onRefresh and onLoadMore
        // below handle them.
        lvSearchProduct.setLoadingListener(this);
        find();

    }

    private void find() {
        httpCent.getBeautyTestList(contantbean.getId() + "", this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            // 美容测试历史列表
            case 1:
                try {
                    // page is only ever 1 here, so old rows are dropped before the reply is added,
                    // and a refresh does not duplicate entries.
                    if (page == 1) {
                        manageBeans.clear();
                    }
                    // A reply that fails to parse is caught and printed, and the adapter is not
                    // notified in that case.
                    List<HistoryRecordBean> response = JsonUtil.getListByJsonString((String)data, HistoryRecordBean.class);
                    manageBeans.addAll(response);
                    adapter.notifyDataSetChanged();
                    RefreshUtils.onRefresh(adapter, lvSearchProduct);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page makes dataBack clear the list before it adds the fresh reply.
        page = 1;
        find();
    }

    @Override
    public void onLoadMore() {
        // The history comes whole in one reply: there is no further page.
        lvSearchProduct.setNoMore(true);
    }
}
