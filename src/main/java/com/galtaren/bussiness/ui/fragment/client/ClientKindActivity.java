/*
 * Lists customers grouped by level, with one tab per level returned by the server. initUI sets up
 * the list and sends the request; dataBack with order 1 parses a list of ClickTypeBean, builds the
 * tabs from it on the first answer only, and shows the entries of the bean at the selected tab
 * index. Tab changes and refreshes then reuse the stored list field, so tab index i is read as
 * element i of the current list.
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
import com.galtaren.bussiness.adapter.MemberTypeAdapter;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.ClickTypeBean;
import com.galtaren.bussiness.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 顾客类别（等级）
 */
public class ClientKindActivity extends BaseActivity implements XRecyclerView.LoadingListener ,ClientKindType{


    @BindView(R.id.tab_kind)
    TabLayout tabKind;
    @BindView(R.id.lv_kind)
    XRecyclerView lvKind;
    MemberTypeAdapter adapter;
    List<ClickTypeBean> list;
    /**
     * Guards tab creation so a refresh does not append a second set of tabs and a second listener.
     */
    boolean isFirst=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_kind);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("顾客类别");
        RefreshUtils.initList(this,lvKind,MyUtils.dip2px(this,4),R.color.grey_bg);
        adapter = new MemberTypeAdapter(this,new ArrayList<>());
        lvKind.setAdapter(adapter);
        lvKind.setLoadingListener(this);
        getClientList();
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order){
            case 1:
                try {
                    list = JsonUtil.getListByJsonString(data.toString(),ClickTypeBean.class);
                    if (isFirst){
                        setTabLayout(list);
                    }
                    // On the first answer TabLayout selects the first tab added, so position 0 is
                    // shown; after a refresh the tab the user chose is kept.
                    adapter.setList(list.get(tabKind.getSelectedTabPosition()).getThisType());
                    adapter.notifyDataSetChanged();
                    lvKind.refreshComplete();
                    // Ends both the pull-to-refresh and the load-more indicators.
                    lvKind.loadMoreComplete();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        getClientList();
    }

    @Override
    public void onLoadMore() {
        RefreshUtils.onRefresh(adapter,lvKind);
    }

    @Override
    public void getClientList() {
        HttpCent.getInstance(this).getUserTypeList(this,1);
    }

    @Override
    public void setTabLayout(List<ClickTypeBean> list) {
        for (ClickTypeBean t :list){
            // Labels are each level's type value with the suffix 级 appended, in the order the
            // server returned.
            tabKind.addTab(tabKind.newTab().setText(t.getType()+"级"));
        }
        tabKind.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("aaa","position========>"+tab.getPosition()+"///"+tabKind.getSelectedTabPosition());
                // Reads the outer list field rather than the method parameter, so after a refresh
                // the newest data is shown.
                adapter.setList(ClientKindActivity.this.list.get(tabKind.getSelectedTabPosition()).getThisType());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Set only after the tabs and listener are in place, so later answers skip this method.
        isFirst=false;
    }
}
