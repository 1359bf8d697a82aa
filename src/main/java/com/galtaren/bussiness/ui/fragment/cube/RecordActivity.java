/*
 * Lists purchase or sales records page by page in a pull-to-refresh list. The record kind comes
 * from the string extra keyed by an empty string, which sets the title and picks the request that
 * find sends. Replies come back to dataBack tagged with order 1. The page field is shared by the
 * refresh and load-more callbacks and by dataBack: page 1 replaces the list, and later pages
 * append to it.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.RecordAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.GoodsItemBeaan;
import com.galtaren.bussiness.bean.GoodsItemResponse;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity {


    @BindView(R.id.lv_record)
    XRecyclerView lvRecord;
    private RecordAdapter adapter;
    private int page = 1;
    GoodsItemResponse response;
    List<GoodsItemBeaan> list = new ArrayList<>();
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        onSimpleActionBar();

        // RepertoryFragment puts "进货" or "销货" under this empty key. Any value other than "进货"
        // loads sales records.
        name=getIntent().getStringExtra("");
        setSimpleActionBar(name+"记录");

        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();


        RefreshUtils.initList(this, lvRecord);
        adapter = new RecordAdapter(this, list,name);
        lvRecord.setAdapter(adapter);
        lvRecord.setLoadingListener(this);

        find();
    }

    private void find() {
       if (name.equals("进货")){
           httpCent.jinhuoDetail(page, this, 1);
       }else {
           httpCent.xiaoliangDetail(page, this, 1);

       }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            // Example: a refresh sets page to 1, so the old rows are cleared before the reply's
            // rows are added. A load-more then sets page to 2, and its rows are appended after
            // them.
            case 1:
                if (page == 1)
                    list.clear();

                response = JSONObject.parseObject((String) data, GoodsItemResponse.class);
                list.addAll(response.getList());
                adapter.notifyDataSetChanged();

                RefreshUtils.onRefresh(adapter, lvRecord);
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
        // The page only advances when RefreshUtils.hasNext accepts the last response, so a refused
        // load-more sends no request.
        if (RefreshUtils.hasNext(response, adapter, lvRecord)) {
            page++;
            find();
        }
    }
}
