/*
 * Shows paged messages in a pull-to-refresh list. The fields page, list and response are shared
 * between each request and its reply. find asks for the current page with tag 1, and dataBack
 * appends the parsed items, clearing the list first on page 1. Load-more advances the page only
 * while RefreshUtils reports more data. After each page arrives, updatePingtai is called with tag
 * 2.
 */
package com.galtaren.bussiness.ui.home;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.MessageeAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.MessageBean;
import com.galtaren.bussiness.bean.MessageResponse;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.lv_message)
    XRecyclerView lvMessage;
    private MessageResponse response;

    private int page = 1;
    private List<MessageBean> list = new ArrayList<>();
    MessageeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("消息列表");

        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        RefreshUtils.initList(this, lvMessage, MyUtils.dip2px(this, 2), R.color.grey_bg);
        adapter = new MessageeAdapter(this, list);
        lvMessage.setAdapter(adapter);
        // The activity itself is the loading listener, so a pull calls onRefresh and scrolling to
        // the end calls onLoadMore.
        lvMessage.setLoadingListener(this);
        find();
    }

    private void find() {
        httpCent.message(page, this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // Clearing only on page 1 makes a refresh replace the list, while later pages are
                // appended to it.
                if (page == 1) list.clear();
                response = JSONObject.parseObject((String) data, MessageResponse.class);
                list.addAll(response.getList());
                adapter.notifyDataSetChanged();
                RefreshUtils.onRefresh(adapter, lvMessage);
                // Runs after every page that arrives, load-more pages included; tag 2 has no case
                // in this switch.
                httpCent.updatePingtai(MessageActivity.this, 2);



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
        if (RefreshUtils.hasNext(response, adapter, lvMessage)) {
            page++;
            find();
        }
    }
}
