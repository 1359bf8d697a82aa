/*
 * Shows the growth log ("成长日志") as a paged XRecyclerView, with an "添加" (add) action that opens
 * AddLogActivity. Requests go through find with the current page. dataBack clears the rows on page
 * 1, appends each GroupLogResponse's list and keeps the response for the load-more check. The
 * activity registers with the default EventBus in onCreate and unregisters in onDestroy. While it
 * is registered, a LogRefreshEventBus event reloads from page 1.
 */
package com.galtaren.bussiness.ui.user;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.GroupLogAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.GroupLogBean;
import com.galtaren.bussiness.bean.GroupLogResponse;
import com.galtaren.bussiness.event.LogRefreshEventBus;
import com.galtaren.bussiness.ui.user.log.AddLogActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupLogActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.lv_log)
    XRecyclerView lvLog;
    GroupLogAdapter adapter;
    private List<GroupLogBean> list = new ArrayList<>();
    private int page = 1;
    GroupLogResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_log);
        ButterKnife.bind(this);
        // Registration is paired with unregister in onDestroy. Without that pairing the bus would
        // keep a reference to this activity after it finishes.
        EventBus.getDefault().register(this);

        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("成长日志", "添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AddLogActivity.class);
            }
        });

        RefreshUtils.initList(this, lvLog, MyUtils.dip2px(this, 4), R.color.grey_bg);
        adapter = new GroupLogAdapter(this, list);
        lvLog.setAdapter(adapter);
        lvLog.setLoadingListener(this);

        find();
    }

    private void find() {
        // Unlike the evaluation list, no page size is passed here; order 1 routes the result to
        // dataBack.
        httpCent.growthLog(page, this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // A page 1 result replaces the rows; later pages append to them.
                if (page == 1)
                    list.clear();

                response = JSONObject.parseObject((String) data, GroupLogResponse.class);
                list.addAll(response.getList());
                adapter.notifyDataSetChanged();
                RefreshUtils.onRefresh(adapter, lvLog);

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
        // hasNext decides from the last response, and page only advances when it reports more.
        if (RefreshUtils.hasNext(response, adapter, lvLog)) {
            page++;
            find();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode runs the reset and request on the UI thread, whichever thread posted the
     * event. Setting page to 1 makes the next dataBack clear the list before appending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogRefreshEventBus eventBus) {
        page = 1;
        find();
    }
}
