/*
 * Shows two tiers of shared customers in tabs above a single XRecyclerView. initUI adds the two
 * tabs, requests the list (order 1) and listens for tab changes. dataBack stores both tiers and
 * shows the one for the selected tab. Every tab switch builds a new ShareAdapter over the stored
 * list for that tab. A refresh requests the whole list again with the same order.
 */
package com.galtaren.bussiness.ui.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.ShareAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.MyShareBean;

import java.util.List;

public class MyShareActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_share)
    TabLayout tabShare;
    @BindView(R.id.lv_share)
    XRecyclerView lvShare;
    /**
     * Tab labels in display order. Position 0 maps to firstList, and any other position maps to
     * sencondList.
     */
    String[] title = {"I级客户", "II级客户"};
    ShareAdapter adapter;
    /**
     * This list and sencondList stay null until the first order 1 reply, so a tab switch before
     * then passes null to ShareAdapter.
     */
    private List<MyShareBean.FirstBean> firstList;
    private List<MyShareBean.FirstBean> sencondList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before super.onCreate and setContentView, because
        // window features must be set before any content exists.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_my);
        ButterKnife.bind(this);

        initUI();
    }


    @Override
    public void initUI() {
        super.initUI();
        for (String s : title) {
            tabShare.addTab(tabShare.newTab().setText(s));
        }
        httpCent.mySharedList(this, 1);
        tabShare.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    adapter = new ShareAdapter(MyShareActivity.this, firstList);

                } else
                    adapter = new ShareAdapter(MyShareActivity.this, sencondList);
                lvShare.setAdapter(adapter);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        RefreshUtils.initList(this, lvShare, MyUtils.dip2px(this, 4), R.color.grey_bg);

    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                String json = (String) data;
                MyShareBean response = JSONObject.parseObject(json, MyShareBean.class);
                firstList = response.getFirst();
                sencondList = response.getSecond();
                // Choosing by getSelectedTabPosition keeps the list in step with the visible tab,
                // even if the user switched tabs before the reply arrived.
                adapter = new ShareAdapter(this, tabShare.getSelectedTabPosition() == 0 ? firstList : sencondList);
                lvShare.setAdapter(adapter);
                // Stops the refresh indicator, which onRefresh leaves running until this reply
                // arrives.
                lvShare.refreshComplete();
                break;
        }

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        httpCent.mySharedList(this, 1);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
