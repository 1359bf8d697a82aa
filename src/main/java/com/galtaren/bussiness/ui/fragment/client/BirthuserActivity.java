/*
 * Shows customer birthdays in a list split by three tabs for today, this week and this month.
 * initUI builds the tabs, adapter and tab listener, then requests the data. The answer arrives in
 * dataBack with order 1, is parsed into one MemberBirthdayListBean kept in list, and the sub-list
 * matching the selected tab fills the adapter. Switching tabs later reuses that stored bean
 * without a new request, while pull-to-refresh requests it again.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.BrithAdapter;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.MemberBirthdayBean;
import com.galtaren.bussiness.bean.MemberBirthdayListBean;
import com.galtaren.bussiness.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class BirthuserActivity extends BaseActivity implements XRecyclerView.LoadingListener ,getMemberBirthday{

    @BindView(R.id.tab_birth)
    TabLayout tabBirth;
    @BindView(R.id.lv_birth)
    XRecyclerView lvBirth;
    /**
     * Tab labels; their order fixes positions 0, 1 and 2, which both the tab listener and dataBack
     * map to the day, week and month lists.
     */
    String[] title=new String[]{"今天生日","本周生日","本月生日"};
    List<MemberBirthdayBean> tMonthM,tBenM,todayM;
    BrithAdapter adapter;
    /**
     * Last parsed response; stays null until the first successful dataBack.
     */
    MemberBirthdayListBean list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthuser);
        // Binding must run before initUI, which touches tabBirth and lvBirth.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("会员生日");
        for (String titles:title){
            tabBirth.addTab(tabBirth.newTab().setText(titles));
        }
        adapter=new BrithAdapter(this,new ArrayList<>());
        lvBirth.setAdapter(adapter);
        lvBirth.setLoadingListener(this);
        tabBirth.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("aaa","position========>"+tab.getPosition()+"///"+tabBirth.getSelectedTabPosition());
                // data not loaded yet; dataBack fills the selected tab later
                if (list == null) {
                    return;
                }
                // Position 0 is today, 1 this week, 2 this month; setBirthdayType passes the same
                // number on to the adapter.
                if (tab.getPosition()==0){
                    adapter.clear();
                    adapter.addAll(list.getThisDay());
                    adapter.setBirthdayType(0);
                }else if (tab.getPosition()==1){
                    adapter.clear();
                    adapter.addAll(list.getThisWeek());
                    adapter.setBirthdayType(1);
                }else if (tab.getPosition()==2){
                    adapter.clear();
                    adapter.addAll(list.getThisMonth());
                    adapter.setBirthdayType(2);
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
        RefreshUtils.initList(this,lvBirth,MyUtils.dip2px(this,4),R.color.grey_bg);
        // The request is sent last, after the listener and adapter exist, so the answer finds both
        // in place.
        getMemberBirthday();
    }

    @Override
    public void onRefresh() {
        getMemberBirthday();
    }

    @Override
    public void onLoadMore() {
        // Load-more is handed to RefreshUtils with the adapter and list; no further page is
        // requested here.
        RefreshUtils.onRefresh(adapter,lvBirth);
    }

    @Override
    public void getMemberBirthday() {
        // The 1 passed here is the order value that dataBack switches on.
        HttpCent.getInstance(this).getMemberBirthdayList(this,1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order){
            case 1:
                try {
                    list= JsonUtil.getEntityByJsonString(data.toString(),MemberBirthdayListBean.class);
                    adapter.clear();
                    // Reads the currently selected tab so a refresh keeps showing the period the
                    // user was viewing.
                    if (tabBirth.getSelectedTabPosition()==0){
                        adapter.addAll(list.getThisDay());
                    }else if (tabBirth.getSelectedTabPosition()==1){
                        adapter.addAll(list.getThisWeek());
                    }else if (tabBirth.getSelectedTabPosition()==2){
                        adapter.addAll(list.getThisMonth());
                    }
                    adapter.notifyDataSetChanged();
                    // Ends the pull-to-refresh indicator started by onRefresh.
                    lvBirth.refreshComplete();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }
}
