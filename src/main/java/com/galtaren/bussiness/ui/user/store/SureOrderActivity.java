/*
 * Shows the items chosen in the cart with their total and, on confirm, saves them as an order.
 * initUI reads the item list from the intent, fills the list view and sums the price. The confirm
 * click sends each item's id and count as JSON, along with that sum, under request id 1. The reply
 * posts a close event for the cart screen and then ends this screen.
 */
package com.galtaren.bussiness.ui.user.store;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.SureOrderAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.CartBean;
import com.galtaren.bussiness.bean.CartParams;
import com.galtaren.bussiness.event.CloseShopEventBus;
import com.galtaren.bussiness.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SureOrderActivity extends BaseActivity {


    @BindView(R.id.lv_cart)
    ListView lvCart;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_sure_order)
    TextView tvSureOrder;
    private List<CartBean> list;
    /**
     * Summed once in initUI and sent unchanged with the order.
     */
    private double money = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sure_order);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("确认订单");
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        // Read under the empty key that CartActivity uses when it starts this screen.
        list = getIntent().getParcelableArrayListExtra("");
        SureOrderAdapter adapter = new SureOrderAdapter(list,this);
        lvCart.setAdapter(adapter);
        // Adds price times count for each item; 2 × 3.5 plus 1 × 4.0 gives 11.0.
        for (CartBean bean:list){
            money += bean.getMoney()*bean.getCount();
        }
        tvAllMoney.setText(MyUtils.getMoney(this,money));
    }


    @OnClick(R.id.tv_sure_order)
    public void onViewClicked() {
        List<CartParams> orderList = new ArrayList<>();
        for (CartBean bean:list){
            // Only the id and count of each item go to the server; the price is sent as the single
            // total.
            orderList.add(new CartParams(bean.getId(),bean.getCount()));
        }
        httpCent.saveOrder(JSONObject.toJSON(orderList).toString(),money,this,1);
    }

    @Override
    public void dataBack(Object result, int orderId) {
        super.dataBack(result, orderId);
        switch (orderId){
            case 1:
                mToast("订单已生成");
                // tell the cart screen to close
                EventBus.getDefault().post(new CloseShopEventBus());
                finish();
                break;
        }
    }
}
