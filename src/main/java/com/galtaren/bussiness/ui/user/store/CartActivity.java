/*
 * Shows the shopping cart, keeps its total in step with item changes and hands the selected items
 * to the order confirmation screen. Server replies arrive in dataBack keyed by request id: 1 loads
 * the cart list and adapter, and 2 follows a deletion and reloads the list. Events delivered on
 * the main thread drive the rest: a changed item updates its count on the server and refreshes the
 * total, a delete request asks for confirmation first, and a close event ends the screen. The
 * screen registers with the default EventBus in onCreate and unregisters in onDestroy.
 */
package com.galtaren.bussiness.ui.user.store;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.base.widget.ConfirmDialog;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.CartAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.CartBean;
import com.galtaren.bussiness.bean.CartResponse;
import com.galtaren.bussiness.event.CloseShopEventBus;
import com.galtaren.bussiness.event.DeleteEventBus;
import com.galtaren.bussiness.event.OrderEventBus;
import com.galtaren.bussiness.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartActivity extends BaseActivity {


    @BindView(R.id.lv_cart)
    ListView lvCart;
    @BindView(R.id.cb_all_check)
    CheckBox cbAllCheck;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_cart_settle)
    TextView tvCartSettle;
    /**
     * Starts empty so that the settle click and showMoney can run before the first load; each load
     * replaces it with the server list.
     */
    private List<CartBean> list = new ArrayList<>();
    CartAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("购物车");
        httpCent.shopList(this, 1);
        // Checking or unchecking the select-all box gives every item the same state, then redraws
        // the list and recomputes the total. Before the adapter exists, the flags change but
        // nothing is redrawn.
        cbAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (list != null && list.size() != 0) {
                    for (CartBean bean : list) {
                        bean.setCheck(isChecked);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        showMoney();
                    }
                }
            }
        });


    }

    @OnClick({R.id.tv_cart_settle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cart_settle:
                // Only items that are checked and have a count other than zero are sent, the same
                // rule showMoney uses for the total.
                List<CartBean> senList = new ArrayList<>();
                for (CartBean bean : list) {
                    if (bean.getCount() != 0 && bean.isCheck()) {
                        senList.add(bean);
                    }
                }
                if (senList.size() == 0) {
                    MyUtils.mToast(this, "请选择商品");
                    break;
                }
                Bundle bundle = new Bundle();
                // The empty key matches the one SureOrderActivity reads the list from.
                bundle.putParcelableArrayList("", (ArrayList) senList);
                openActivity(SureOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    public void dataBack(Object result, int orderId) {
        super.dataBack(result, orderId);
        switch (orderId) {
            case 1:
                String res = (String) result;
                CartResponse response = JSONObject.parseObject(res, CartResponse.class);
                // The list and adapter are rebuilt on every load, including the reload after a
                // delete; this code copies no check states from the old list.
                list = response.getList();
                adapter = new CartAdapter(response.getList(), this);
                lvCart.setAdapter(adapter);
                break;
            case 2:
                httpCent.shopList(this, 1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEventBus orderEventBus) {
        if (orderEventBus.getBean() != null) {
            // Sends the item's new count to the server under request id 3, which has no case in
            // dataBack, so its reply triggers nothing here.
            httpCent.updateCar(orderEventBus.getBean().getId(), orderEventBus.getBean().getCount(), this, 3);
        }
        showMoney();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteEventBus deleteEventBus) {
        ConfirmDialog.showDialog(this, "提示", "是否确定删除订单？", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // The deletion is sent only after the right-hand dialog button is pressed; its
                // reply, id 2, reloads the cart.
                httpCent.delShopping(deleteEventBus.getOrderBean().getId(), CartActivity.this, 2);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseShopEventBus closeShopEventBus) {
        // SureOrderActivity posts this event once an order has been saved, so the cart closes
        // along with it.
        finish();
    }

    /**
     * Sums price times count over the checked items with a non-zero count, and shows the
     * select-all icon as checked only when every item meets that rule. For example, checked items
     * at 5.0 × 1 and 3.0 × 2 plus one unchecked item give 11.0 and an unchecked icon, since only 2
     * of 3 items counted. An empty list counts 0 of 0 and so shows the checked icon.
     */
    public void showMoney() {
        double money = 0;
        int count = 0;
        for (CartBean bean : list) {
            if (bean.getCount() != 0 && bean.isCheck()) {
                count++;
                money += bean.getMoney() * bean.getCount();
            }
        }
        Drawable drawable;
        if (count == list.size()) {
            drawable = getResources().getDrawable(
                    R.drawable.cb_cart_check);

        } else {
            drawable = getResources().getDrawable(
                    R.drawable.cb_cart_uncheck);
        }
        // Drawables set through setCompoundDrawables need explicit bounds to be drawn, so the
        // drawable's minimum size is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        cbAllCheck.setCompoundDrawables(drawable,null,null,null);
        tvAllMoney.setText(MyUtils.getMoney(this, money));
    }
}
