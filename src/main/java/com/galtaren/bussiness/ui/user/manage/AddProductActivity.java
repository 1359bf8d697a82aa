/*
 * Lets the user pick a product and a quantity, then save it as stock. Pressing Enter in the search
 * box opens ProductListActivity with the typed keyword. A GoodsManageBean arriving on the default
 * EventBus fills the product panel and records its stock and id. The minus and plus icons keep the
 * count between 1 and that stock. The add button sends productId and count through httpCent. When
 * that request's reply (order 1) comes back, the screen posts AddProductEventBus, shows a toast
 * and closes.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.GoodsManageBean;
import com.galtaren.bussiness.event.AddProductEventBus;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.MyUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作用：添加产品
 */
public class AddProductActivity extends BaseActivity {

    @BindView(R.id.edt_product_search)
    EditText edtProductSearch;
    @BindView(R.id.tv_product_add)
    TextView tvProductAdd;
    @BindView(R.id.iv_goods_head)
    ImageView ivGoodsHead;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.iv_product_reduce)
    ImageView ivProductReduce;
    @BindView(R.id.tv_product_count)
    TextView tvProductCount;
    @BindView(R.id.iv_product_add)
    ImageView ivProductAdd;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;

    /**
     * count starts at 1. repertory and productId stay 0 until onEvent has delivered a product.
     */
    private int count = 1;
    private int repertory;
    private int productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product);
        // The subscription is removed only in onDestroy, so the screen still receives the product
        // picked while ProductListActivity is on top of it.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("添加产品");
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        edtProductSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //是否是回车键
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String keyword = edtProductSearch.getText().toString();
                    // An empty keyword returns false, which leaves the Enter key to its default
                    // handling.
                    if (TextUtils.isEmpty(keyword)) return false;
                    //隐藏软键盘
                    MyUtils.hideSoftInput(AddProductActivity.this);
                    Bundle b = new Bundle();
                    // The keyword is the only value passed on to ProductListActivity.
                    b.putString("", keyword);
                    openActivity(ProductListActivity.class, b);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.tv_product_add, R.id.iv_product_reduce, R.id.iv_product_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_product_reduce:
                // Minus stops at 1, so the quantity can never reach 0.
                if (count > 1) {
                    count--;
                    tvProductCount.setText("" + count);
                }
                break;
            case R.id.iv_product_add:
                // Plus stops at the stock level. With 3 in stock the count goes 1, 2, 3, and the
                // next tap only shows the low-stock toast. Before a product is chosen repertory is
                // 0, so every tap shows the toast.
                if (count < repertory) {
                    count++;
                    tvProductCount.setText("" + count);
                } else
                    mToast("库存不足");
                break;
            case R.id.tv_product_add:
                // The trailing 1 is the order tag that dataBack receives back for this save
                // request.
                httpCent.saveStockProduct(productId, count, this, 1);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // The event is posted before finish so that subscribers on other screens can
                // refresh their stock lists.
                EventBus.getDefault().post(new AddProductEventBus());
                mToast("添加成功！");
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsManageBean bean) {
        // Runs on the main thread because it writes to views. It clears the search text and
        // reveals the product panel.
        edtProductSearch.setText("");
        ll_product.setVisibility(View.VISIBLE);

        // The stock becomes the upper limit for the plus icon, and the id becomes the product sent
        // by the save request.
        repertory = bean.getInventory();
        productId = bean.getId();


        GlideUtils.load(this, ivGoodsHead, bean.getImgs());
        tvGoodsName.setText(bean.getName());
        tvGoodsPrice.setText(MyUtils.getMoney(this, bean.getPrice()));
        tvGoodsCount.setText("剩余库存" + bean.getInventory() + "件");
    }
}
