/*
 * Lets the user put together products to buy for a contact passed in at launch, and shows a
 * running total. Tapping the search label opens SearchProductActivity for a result, and each
 * product it returns is appended to the list. The first product appended also hides the label.
 * Each row has a counter whose changes write the count back into its list entry and recompute the
 * total through notifyPrice. The confirm button calls buy, which sends a request through httpCent
 * tagged 2, and dataBack closes the screen when that tag comes back.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.GoodsManageBean;
import com.galtaren.bussiness.ui.view.GoodsCounter;
import com.galtaren.bussiness.ui.view.OnBuyNumChangedListener;
import com.galtaren.bussiness.util.AbstractBaseAdapter;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.MathUtils;
import com.galtaren.bussiness.util.MyUtils;
import com.galtaren.bussiness.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductAddActivity extends BaseActivity implements PriceCalculate{

    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_jinger)
    TextView tvJinger;
    @BindView(R.id.tv_search_product)
    TextView tvSearchProduct;
    /**
     * Kept so onActivityResult can redraw the rows after appending.
     */
    BaseAdapter adapter;
    /**
     * Entries are only ever appended here, so picking the same product twice gives two rows.
     */
    List<GoodsManageBean> goodsManageBeanList=new ArrayList<>();//商品管理列表
    private boolean check = false;//为true时隐藏库存
    /**
     * Contact read from the launch intent; buy dereferences it for the first request argument, so
     * it must not be null.
     */
    Contant contant;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_product);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("添加产品");

        // Must run before any click can reach buy, which uses contant.
        contant=(Contant) JumpUtils.getSerializable(this);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        lvList.setAdapter(adapter=new AbstractBaseAdapter<GoodsManageBean>(goodsManageBeanList) {
            @Override
            public View getAdapterViewAtPosition( final int position, View convertView,  ViewGroup parent) {
                if (convertView==null)
                    convertView= LayoutInflater.from(ProductAddActivity.this).inflate(R.layout.adapter_searchproduct_add_or_jian,null);
                GoodsManageBean bean = getItem(position);
                ImageView ivGoodsHead = ViewHolder.get(convertView, R.id.iv_goods_head);
                TextView tv_goods_name = ViewHolder.get(convertView, R.id.tv_goods_name);
                TextView tv_goods_price = ViewHolder.get(convertView, R.id.tv_goods_price);
                TextView tv_goods_count = ViewHolder.get(convertView, R.id.tv_goods_count);
                final RelativeLayout layout = ViewHolder.get(convertView, R.id.rl_goods);
                GoodsCounter counter = ViewHolder.get(convertView, R.id.goods_counter);
                // Bounds given to the counter run from 1 up to this product's stock.
                counter.setMax(bean.getInventory());
                counter.setMin(1);
                // A new listener is set on every bind because recycled views move between
                // positions; the captured position decides which list entry gets the parsed count
                // before the total is recomputed.
                counter.setOnNumberChangerClistener(new OnBuyNumChangedListener() {
                    @Override
                    public void onBuyNumChanged(String number) {
                        goodsManageBeanList.get(position).setShangPingNumber(Integer.parseInt(number));
                        notifyPrice();
                    }
                });
                GlideUtils.load(ProductAddActivity.this,ivGoodsHead,bean.getImgs());
                tv_goods_name.setText(bean.getName());
                tv_goods_price.setText(MyUtils.getMoney(ProductAddActivity.this,bean.getPrice()));
                // Applied again on each bind so a recycled row follows the current flag.
                tv_goods_count.setVisibility(isCheck()?View.GONE:View.VISIBLE);
                tv_goods_count.setText("剩余库存"+bean.getInventory()+"件");
                return convertView;
            }
        });
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }


    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        // Tag 2 is the one buy passes, so only the purchase reply finishes the activity.
        switch (order) {
            case 2:
                try {
                    mToast("操作成功");
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @OnClick({R.id.tv_search_product, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_product:
                // Request code 1 is the one onActivityResult checks for the picked product.
                JumpUtils.jumpActivityForResult(ProductAddActivity.this, SearchProductActivity.class, null, 1);
                break;
            case R.id.btn_ok:
                buy();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored; the product is expected as a parcelable under
        // the key "data".
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            GoodsManageBean bean =data.getParcelableExtra("data");
            if (bean == null)
                return;
            else {
                tvSearchProduct.setVisibility(View.GONE);
                goodsManageBeanList.add(bean);
                // The total is recomputed before the rows redraw; the new entry's count is
                // whatever the bean arrived with.
                notifyPrice();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void notifyPrice() {
        // With no entries the label keeps its previous text instead of showing zero.
        if (!MyUtils.isNullOrEmpty(goodsManageBeanList)) {
            String price = "0";
            for (int i = 0; i < goodsManageBeanList.size(); i++) {
                // For each entry, price and count are turned into strings and passed to strMul2,
                // and the result is folded into the running string total with strAdd, starting
                // from "0".
                String itemPrice = MathUtils.strMul2(goodsManageBeanList.get(i).getPrice() + "", goodsManageBeanList.get(i).getShangPingNumber() + "", 2);
                price = MathUtils.strAdd(price, itemPrice, 2);
            }
            tvJinger.setText("¥" + price);
        }
    }

    @Override
    public void buy() {
        // Guards the get(0) calls below against an empty list.
        if (MyUtils.isNullOrEmpty(goodsManageBeanList)) {
            MyUtils.mToast(this, "请选择要添加的产品!");
            return;
        }
        //付款
        httpCent.buyShopProduct(contant.getId()+"",goodsManageBeanList.get(0).getId()+"",goodsManageBeanList.get(0).getShangPingNumber()+"",ProductAddActivity.this,2);
    }
}
