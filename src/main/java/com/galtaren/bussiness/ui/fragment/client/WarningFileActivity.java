/*
 * Lists members who have not come to the store for one, two or three months, with one tab per
 * period. A single request with code 1 fetches a WarningMemberListBean holding all three lists;
 * dataBack stores it in list and fills the adapter from the list for the selected tab. Switching
 * tabs later refills the adapter from that stored bean without a new request, while
 * pull-to-refresh fetches everything again. Loading more makes no request and is handed to
 * RefreshUtils.onRefresh.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.ClientAdapter;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.WarningMemberListBean;
import com.galtaren.bussiness.util.JsonUtil;

import java.util.ArrayList;

public class WarningFileActivity extends BaseActivity implements XRecyclerView.LoadingListener, WarringDataGet {
    @BindView(R.id.tab_warning)
    TabLayout      tabWarning;
    @BindView(R.id.lv_warning)
    XRecyclerView  lvWarning;
    ClientAdapter  adapter;
    /**
     * Stays null until the first reply is parsed; the tab listener returns early while it is null.
     */
    WarningMemberListBean list;
    /**
     * Tab positions 0, 1 and 2 map to getOneMonth, getTwoMonth and getThreeMonth in both the tab
     * listener and dataBack, so reordering the titles means changing both.
     */
    String[] title = {"一个月未到店", "二个月未到店", "三个月未到店"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_file);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("档案预警");
        for (String str : title) {
            tabWarning.addTab(tabWarning.newTab().setText(str));
        }
        // Attached after the tabs are added, so it only reacts to selections made afterwards.
        tabWarning.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // data not loaded yet; dataBack fills the selected tab later
                if (list == null) {
                    return;
                }
                if (tab.getPosition() == 0) {
                    adapter.clear();
                    adapter.addAll(list.getOneMonth());
                } else if (tab.getPosition() == 1) {
                    adapter.clear();
                    adapter.addAll(list.getTwoMonth());
                } else if (tab.getPosition() == 2) {
                    adapter.clear();
                    adapter.addAll(list.getThreeMonth());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        RefreshUtils.initList(this, lvWarning, MyUtils.dip2px(this, 4), R.color.grey_bg);
        adapter = new ClientAdapter(this, new ArrayList<>());
        lvWarning.setAdapter(adapter);
        lvWarning.setLoadingListener(this);
        getMemberList();
    }

    @Override
    public void onRefresh() {
        getMemberList();
    }

    @Override
    public void onLoadMore() {
        RefreshUtils.onRefresh(adapter, lvWarning);
    }

    @Override
    public void getMemberList() {
        // Request code 1 routes the reply to the matching case in dataBack.
        HttpCent.getInstance(this).getWarringMemberList(this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                try {
                    list = JsonUtil.getEntityByJsonString(data.toString(), WarningMemberListBean.class);
                    adapter.clear();
                    // The selected tab decides which list is shown, so a pull-to-refresh keeps the
                    // user on the same tab.
                    if (tabWarning.getSelectedTabPosition() == 0) {
                        adapter.addAll(list.getOneMonth());
                    } else if (tabWarning.getSelectedTabPosition() == 1) {
                        adapter.addAll(list.getTwoMonth());
                    } else if (tabWarning.getSelectedTabPosition() == 2) {
                        adapter.addAll(list.getThreeMonth());
                    }
                    adapter.notifyDataSetChanged();
                    // Stops the pull-to-refresh indicator once the list is filled.
                    lvWarning.refreshComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
