/*
 * Shows a two-pane stock store, with a category list on the left and a grid of goods for the
 * chosen category on the right, three sort modes and an add-to-cart confirmation. initUI requests
 * the categories with order 1. dataBack then checks the first category and requests its goods with
 * order 2, and later category or sort taps call find again with the current itemId and sort flags.
 * A GoodsItemBean posted on the EventBus opens a confirm dialog whose right button adds one unit
 * to the cart, answered with order 3 and a toast. The order number passed to each httpCent call is
 * what routes its response to a case in dataBack.
 */
package com.galtaren.bussiness.ui.user;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.base.widget.ConfirmDialog;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.ShopLeftAdapter;
import com.galtaren.bussiness.adapter.ShopRightAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.AddProjectTypeBean;
import com.galtaren.bussiness.bean.GoodsItemBean;
import com.galtaren.bussiness.ui.user.store.CartActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StorkStoreActivity extends BaseActivity {
    @BindView(R.id.lv_store_type)
    ListView lvStoreType;
    @BindView(R.id.gv_shop)
    GridView lvStoreProject;
    @BindView(R.id.iv_cart_shop)
    ImageView ivCartShop;
    ShopLeftAdapter adapter;
    /**
     * Categories parsed in dataBack case 1; the item click listener changes their check flags in
     * place and hands the same list back to the adapter.
     */
    List<AddProjectTypeBean> list;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_zh)
    TextView tvZh;
    @BindView(R.id.tv_jg)
    CheckBox tvJg;

    /**
     * Id of the selected category, 0 until a non-empty category response arrives; every sort tap
     * reuses it for the new request.
     */
    private int itemId = 0;
    /**
     * Sort flags sent with every goods request: tv_zh sets only zh, tv_xl sets only xl, and the
     * price tap clears both and toggles price, e.g. from the start state a first price tap gives
     * zh=false, xl=false, price=true and a second gives price=false.
     */
    private boolean zh = true, xl = false, price = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_stork);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("进货商城");
        // Registering here lets onEvent receive goods taps; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Order 1 routes this response to the category case in dataBack.
        httpCent.stockType(this, 1);
        lvStoreType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Leaves exactly the tapped row checked so the left list shows a single selection.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setCheck(true);
                    } else {
                        list.get(i).setCheck(false);
                    }
                    itemId = list.get(position).getId();
                    find(list.get(position).getId());
                }
                // Replacing then notifying redraws the left list with the new check flags.
                adapter.replace(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Requests goods for the given category with the current zh, xl and price flags, tagged order
     * 2.
     */
    private void find(int id) {
        httpCent.stockGoods(id, zh, xl, price, this, 2);
    }

    @Override
    public void dataBack(final Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // The response is a JSON array string parsed into category beans.
                list = JSONObject.parseArray((String) data, AddProjectTypeBean.class);
                // An empty or absent list leaves itemId at 0 and sends no goods request.
                if (list != null && list.size() > 0) {
                    list.get(0).setCheck(true);
                    itemId = list.get(0).getId();
                    find(itemId);
                }
                // The adapter is created after the first row is checked, so that row renders as
                // selected.
                adapter = new ShopLeftAdapter(list, this);
                lvStoreType.setAdapter(adapter);
                break;
            case 2:
                List<GoodsItemBean> beans = JSONObject.parseArray((String) data, GoodsItemBean.class);
                // Each goods response installs a new adapter on the grid instead of updating the
                // old one.
                ShopRightAdapter rightAdapter = new ShopRightAdapter(beans, this);
                lvStoreProject.setAdapter(rightAdapter);
                break;
            case 3:
                mToast("添加成功！");
                break;
        }
    }


    @OnClick({R.id.iv_cart_shop, R.id.tv_xl, R.id.tv_zh, R.id.ll_jg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cart_shop:
                openActivity(CartActivity.class);
                break;
            case R.id.tv_zh:
                xl = false;
                zh = true;
                find(itemId);
                // The active sort label turns red and the other two black.
                tvXl.setTextColor(ContextCompat.getColor(this,R.color.black));
                tvZh.setTextColor(ContextCompat.getColor(this,R.color.red));
                tvJg.setTextColor(ContextCompat.getColor(this,R.color.black));
                break;
            case R.id.tv_xl:
                xl = true;
                zh = false;
                find(itemId);
                tvXl.setTextColor(ContextCompat.getColor(this,R.color.red));
                tvZh.setTextColor(ContextCompat.getColor(this,R.color.black));
                tvJg.setTextColor(ContextCompat.getColor(this,R.color.black));
                break;
            case R.id.ll_jg:
                xl = false;
                zh = false;
                // each tap flips the price sort direction
                price = !price;
                find(itemId);
                // The CheckBox mirrors price so its checked state can show the price sort
                // direction.
                tvJg.setChecked(price);
                tvXl.setTextColor(ContextCompat.getColor(this,R.color.black));
                tvZh.setTextColor(ContextCompat.getColor(this,R.color.black));
                tvJg.setTextColor(ContextCompat.getColor(this,R.color.red));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final GoodsItemBean bean) {
        ConfirmDialog.showDialog(this, "提示", "是否加入购物车？", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // Adds quantity 1 of the tapped goods; order 3 makes dataBack show the success
                // toast.
                httpCent.addCart(bean.getId(), 1, StorkStoreActivity.this, 3);
            }
        });
    }
}
