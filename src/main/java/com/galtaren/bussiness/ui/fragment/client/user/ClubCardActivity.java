/*
 * Pages through a customer's member cards from the server into an XRecyclerView that supports
 * pull-to-refresh and load-more. The customer and user info arrive as Serializable extras, and
 * every request sends the user's id and the current page with order 1. page is shared state:
 * onRefresh resets it to 1, onLoadMore increments it, and dataBack clears mlist only when page is
 * 1. A refresh therefore replaces the list and a load-more appends to it. The recharge button on a
 * card opens RechargeMemberCardActivity with the customer, that card and the user info.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.ClubCardAdapter;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.ClubCardBean;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.UserInfoBean;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public class ClubCardActivity extends BaseActivity implements XRecyclerView.LoadingListener {

    @BindView(R.id.recycler_club_card)
    XRecyclerView recyclerClubCard;
    Contant contantbean;
    UserInfoBean userInfoBean;
    List<ClubCardBean.ListBean> mlist;
    int page = 1;
    private ClubCardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_card);
        ButterKnife.bind(this);

        onSimpleActionBar();
        setSimpleActionBar("会员卡");
        // data0 and data1 must be supplied by the caller. userInfoBean is dereferenced on the
        // first request.
        contantbean = (Contant) JumpUtils.getSerializable(this, "data0");
        userInfoBean = (UserInfoBean) JumpUtils.getSerializable(this, "data1");
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        // The adapter keeps this list, and dataBack changes it in place, so it is created before
        // the adapter.
        mlist=new ArrayList<>();
        RefreshUtils.initList(this, recyclerClubCard);

        recyclerClubCard.setPullRefreshEnabled(true);
        recyclerClubCard.setLoadingMoreEnabled(true);
        adapter = new ClubCardAdapter(this, mlist);
        // Passes the same data0/data2 objects on, with the clicked card as data1.
        adapter.setOnRechargeClickClistener(new ClubCardAdapter.RechargeInterface() {
            @Override
            public void rechargeClistener(ClubCardBean.ListBean bean, int position) {
                Bundle bun = new Bundle();
                bun.putSerializable("data0", contantbean);
                bun.putSerializable("data1", bean);
                bun.putSerializable("data2", userInfoBean);
                JumpUtils.jumptoB(ClubCardActivity.this, RechargeMemberCardActivity.class, bun);

            }
        });
        recyclerClubCard.setAdapter(adapter);
        recyclerClubCard.setLoadingListener(this);
        // The first load goes through onRefresh so that it starts from page 1.
        onRefresh();

    }

    @Override
    public void onRefresh() {
        page=1;
        HttpCent.getInstance(this).getUserMemberCard(userInfoBean.getId() + "", page + "", this, 1);

    }

    @Override
    public void onLoadMore() {
        // page is raised before the request is sent. After the first page, a load-more asks for
        // page 2.
        page++;
        HttpCent.getInstance(this).getUserMemberCard(userInfoBean.getId() + "", page + "", this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                try {
                    ClubCardBean bean = JsonUtil.getEntityByJsonString(data.toString(), ClubCardBean.class);
                    List<ClubCardBean.ListBean> list = bean.getList();
                    // page is checked when the response arrives, not when the request was sent.
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(list);
                    adapter.notifyDataSetChanged();
                    // Both indicators are stopped whichever gesture started the request, because
                    // one callback serves both.
                    recyclerClubCard.loadMoreComplete();
                    recyclerClubCard.refreshComplete();

                } catch (Exception e) {

                    e.printStackTrace();
                    // The list may be cleared already: show it and end both indicators all the same.
                    adapter.notifyDataSetChanged();
                    recyclerClubCard.loadMoreComplete();
                    recyclerClubCard.refreshComplete();
                }
                break;
        }
    }
}
