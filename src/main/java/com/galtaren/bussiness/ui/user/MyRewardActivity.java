/*
 * Lists reward records in a paged XRecyclerView and shows a total above them. initUI sets up the
 * list and sends the first page request (order 1), and onCreate then sends the total request
 * (order 2). Both replies land in dataBack, which routes on the order. Pull-to-refresh resets page
 * to 1, and load-more advances it only while RefreshUtils.hasNext allows it. A page 1 reply
 * replaces rewardBeans, while later pages are appended. Clicking the total label passes its text
 * on to WithdrawActivity.
 */
package com.galtaren.bussiness.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.RewardAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.RewardBean;
import com.galtaren.bussiness.bean.RewardResponse;
import com.galtaren.bussiness.ui.user.amount.WithdrawActivity;

import java.util.ArrayList;
import java.util.List;

public class MyRewardActivity extends BaseActivity implements XRecyclerView.LoadingListener {


    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.lv_reward)
    XRecyclerView lvReward;

    /**
     * One-based number of the next page to request. onRefresh resets it to 1 and onLoadMore
     * increments it.
     */
    private int page = 1;
    /**
     * The adapter reads this same list, so it is changed in place rather than replaced.
     */
    private List<RewardBean> rewardBeans = new ArrayList<>();
    RewardAdapter adapter;
    /**
     * Holds the latest parsed page so that onLoadMore can ask RefreshUtils whether more pages
     * exist. It stays null until the first order 1 reply.
     */
    private RewardResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reward);
        ButterKnife.bind(this);
        initUI();
        getReward();
    }

    public void getReward() {
        httpCent.getMyBalance(this, 2);
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("我的打赏");
        RefreshUtils.initList(this, lvReward, MyUtils.dip2px(this, 1), R.color.grey_bg);
        adapter = new RewardAdapter(this, rewardBeans);
        lvReward.setAdapter(adapter);
        lvReward.setLoadingListener(this);
        find();
    }

    @OnClick({R.id.tv_reward_amount})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reward_amount:
                Bundle bundle = new Bundle();
                bundle.putString("", tvReward.getText().toString());
                openActivity(WithdrawActivity.class, bundle);
                break;
        }
    }


    private void find() {
        httpCent.reward(page, this, 1);
    }


    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // A page 1 reply means a fresh load or a refresh, so the old rows are dropped. For
                // example, after pages 1 and 2 are loaded, a refresh clears both before the new
                // page 1 is added.
                if (page == 1)
                    rewardBeans.clear();
                String json = (String) data;
                response = JSONObject.parseObject(json, RewardResponse.class);
                rewardBeans.addAll(response.getList());
                adapter.notifyDataSetChanged();
                RefreshUtils.onRefresh(adapter, lvReward);
                break;
            case 2:
                try {
                    // The total is read with org.json rather than fastjson. If the "total" key is
                    // missing or the data cannot be parsed, an exception is thrown and the label
                    // is blanked.
                    org.json.JSONObject obj = new org.json.JSONObject(data.toString());
                    tvReward.setText(obj.getString("total") + "");
                } catch (Exception e) {
                    e.printStackTrace();
                    tvReward.setText("");
                }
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
        // When hasNext returns false, page is not advanced and no request is sent.
        if (RefreshUtils.hasNext(response, adapter, lvReward)) {
            page++;
            find();
        }
    }
}
