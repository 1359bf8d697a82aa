/*
 * Shows the shop's stock as a paged list that can be pulled to refresh and scrolled to load more,
 * ordered by one of three header buttons. initUI binds the views, attaches a GoodAdapter over
 * manageBeans and sends the first query. find sends page and type to httpCent with order code 1,
 * and the reply comes back through dataBack, which parses it and refreshes the adapter. Header
 * clicks change type, onRefresh resets page to 1, and onLoadMore raises page only while
 * RefreshUtils.hasNext allows it.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.GoodAdapter;
import com.galtaren.bussiness.base.BaseFragment;
import com.galtaren.bussiness.bean.GoodsManageBean;
import com.galtaren.bussiness.bean.GoodsManageResponse;
import com.galtaren.bussiness.event.AddProductEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged stock list filtered by type. Page 1 replaces the rows and later pages append. An
 * AddProductEventBus event re-queries page 1 with the current type.
 */
public class GoodsManageFragment extends BaseFragment {

    @BindView(R.id.lv_goods)
    XRecyclerView lvGoods;
    Unbinder unbinder;
    @BindView(R.id.rl_goods_price)
    RelativeLayout rlGoodsPrice;
    @BindView(R.id.tv_goods_all)
    TextView tvGoodsAll;
    @BindView(R.id.tv_goods_price)
    CheckBox tvGoodsPrice;
    @BindView(R.id.tv_goods_sales)
    TextView tvGoodsSales;

    /**
     * Page number sent with each query. onRefresh resets it to 1 and onLoadMore increases it;
     * dataBack checks it to choose between replacing the rows and appending to them.
     */
    private int page = 1;
    /**
     * Order code sent to the server: -1 from the all button, 1 and 2 alternating on price clicks,
     * and 3 from the sales button.
     */
    private int type = -1;

    /**
     * Header labels in the index order that setTextColor uses: 0 for all, 1 for price, 2 for
     * sales.
     */
    private List<TextView> list;

    GoodsManageResponse response;
    GoodAdapter adapter;

    /**
     * The adapter is built over this list, and notifyDataSetChanged follows each change, so the
     * list is cleared and appended in place and never reassigned.
     */
    private List<GoodsManageBean> manageBeans = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.fragment_goods_manage;
    }

    @Override
    public void initUI(View v) {
        unbinder = ButterKnife.bind(this, v);
        RefreshUtils.initList(this.getActivity(), lvGoods);
        adapter = new GoodAdapter(getActivity(), manageBeans);
        lvGoods.setAdapter(adapter);
        lvGoods.setLoadingListener(this);
        // The first query goes out before the header list below is filled; setTextColor is reached
        // only from later clicks.
        find();
        list = new ArrayList<>();
        list.add(tvGoodsAll);
        list.add(tvGoodsPrice);
        list.add(tvGoodsSales);

    }

    private void find() {
        httpCent.stockProducts(page, "", type, this, 1);
    }

    @Override
    public void dataBack(Object o, int order) {
        super.dataBack(o, order);
        switch (order) {
            case 1:
                // Page 1 comes from the first load, a refresh or a new order, so the old rows are
                // dropped first; a reply for page 3 is appended after the rows of pages 1 and 2.
                if (page == 1) {
                    manageBeans.clear();
                }
                String json = (String) o;
                // Kept in a field because onLoadMore passes the last response to
                // RefreshUtils.hasNext.
                response = JSONObject.parseObject(json, GoodsManageResponse.class);
                manageBeans.addAll(response.getList());
                adapter.notifyDataSetChanged();
                RefreshUtils.onRefresh(adapter, lvGoods);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        page = 1;
        find();
    }

    @Override
    public void onLoadMore() {
        if (RefreshUtils.hasNext(response, adapter, lvGoods)) {
            page++;
            find();
        }
    }

    @OnClick({R.id.tv_goods_all, R.id.rl_goods_price, R.id.tv_goods_sales})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //默认全部商品
            case R.id.tv_goods_all:
                setTextColor(0);
                type = -1;
                break;
            //价格排序
            case R.id.rl_goods_price:
                setTextColor(1);

                // Price toggles. Coming from any other type, the first click gives 1, a second
                // click in a row gives 2 and a third gives 1 again; the checkbox is checked only
                // for 1.
                if (type == 1) {
                    type = 2;
                } else {
                    type = 1;
                }
                tvGoodsPrice.setChecked(type == 1 ? true : false);
                break;
            //销量排序
            case R.id.tv_goods_sales:
                setTextColor(2);
                type = 3;
                break;
        }
        // Every header click re-queries from page 1.
        onRefresh();
    }

    /**
     * Colours the label at postion red and the other two black; a postion outside 0 to 2 leaves
     * all three black.
     */
    private void setTextColor(int postion) {
        for (int i = 0; i < list.size(); i++) {
            if (i == postion) {
                list.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
            } else {
                list.get(i).setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread whatever thread posted the event, so the re-query always starts from
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddProductEventBus eventBus) {
        onRefresh();
    }
}
