/*
 * Shows the revisit history in an XRecyclerView. find requests the records with order 1, and
 * dataBack swaps in the parsed list, hands it to the adapter and ends the refresh indicator. A
 * pull-to-refresh and a LogRefreshEventBus event both set page to 1 and call find again. The add
 * icon opens CustomersActivity without a contact.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.CustomersListItemBean;
import com.galtaren.bussiness.event.LogRefreshEventBus;
import com.galtaren.bussiness.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*回访记录*/
public class CustomersListActivity extends BaseActivity implements XRecyclerView.LoadingListener{

    @BindView(R.id.lv_log)
    XRecyclerView lvLog;
    private List<CustomersListItemBean> list = new ArrayList<>();
    /**
     * Only ever set to 1 in this class; when it is 1, dataBack clears the old list before loading.
     */
    private int page = 1;
    CustomersListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_log);
        ButterKnife.bind(this);
        // Registering lets a posted LogRefreshEventBus reload the history, until onDestroy.
        EventBus.getDefault().register(this);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        // Opens CustomersActivity with no Contant, so the user must pick a customer there.
        setSimpleActionBar("回访客户", R.drawable.icon_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(CustomersActivity.class);//跳转到  回访客户
            }
        });
        // Sets up the list with 4 dp of spacing, converted to pixels, on a grey background.
        RefreshUtils.initList(this, lvLog, MyUtils.dip2px(this, 4), R.color.grey_bg);
        adapter = new CustomersListAdapter(this, list);
        // Load-more is off, so only a pull-to-refresh or an event triggers a reload.
        lvLog.setLoadingMoreEnabled(false);
        lvLog.setAdapter(adapter);
        lvLog.setLoadingListener(this);
        find();
    }

    private void find() {
        // httpCent comes from BaseActivity; order 1 routes the reply to dataBack case 1, and no
        // page number is sent.
        httpCent.getRevisitList(this, 1);//获取回访记录
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                try {
                    if (page == 1) {
                        list.clear();
                    }
                    // The field now points to the newly parsed list, so setList must follow for
                    // the adapter to show it.
                    list = JsonUtil.getListByJsonString(data.toString(), CustomersListItemBean.class);
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                    // Ends the pull-to-refresh indicator once the data is in place.
                    RefreshUtils.onRefresh(adapter,lvLog);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The list may be cleared already: show it and stop the indicator all the same.
                    adapter.notifyDataSetChanged();
                    RefreshUtils.onRefresh(adapter,lvLog);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so no event reaches this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        find();
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, where find and the later adapter update
     * run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogRefreshEventBus eventBus) {
        page = 1;
        find();
    }
}
