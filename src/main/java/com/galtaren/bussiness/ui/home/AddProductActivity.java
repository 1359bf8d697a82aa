/*
 * Shows product categories in one list and the products of the selected category in another,
 * loading both from the server in two stages. onCreate reads the "type" extra, sets up empty
 * adapters and requests categories. The order-1 response selects the first category and requests
 * its products, which come back as order 2. Tapping a category repeats the product request. Unless
 * type is "1", tapping a product returns it to the caller and closes the screen.
 */
package com.galtaren.bussiness.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSONArray;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.AddListProductAdapter;
import com.galtaren.bussiness.adapter.AddListProductTypeAdapter;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.AddProductListBean;
import com.galtaren.bussiness.bean.AddProductTypeBean;
import com.galtaren.bussiness.util.JumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品添加列表
 */
public class AddProductActivity extends BaseActivity
{

    @BindView(R.id.lv_type)
    ListView lvType;
    @BindView(R.id.lv_product)
    ListView lvProduct;

    private AddListProductAdapter mProductAdapter;
    private AddListProductTypeAdapter mTypeAdapter;
    String type = "";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_add_product);
        ButterKnife.bind(this);
        // A missing or empty extra becomes "", so the later type.equals calls cannot hit null.
        type = JumpUtils.getString(this, "type");
        if (TextUtils.isEmpty(type))
        {
            type = "";
        }
        // The adapters must exist before requestTypeList, because dataBack writes into them.
        initUI();
        requestTypeList();
    }

    @Override
    public void initUI()
    {
        super.initUI();
        onSimpleActionBar();
        if (type.equals("1"))
        {
            // When type is "1" the screen is titled as a price list, and product taps are ignored
            // further down.
            setSimpleActionBar("产品价目表");
        } else
        {
            setSimpleActionBar("添加产品");
        }

        mTypeAdapter = new AddListProductTypeAdapter(this, new ArrayList<>());
        lvType.setAdapter(mTypeAdapter);

        mProductAdapter = new AddListProductAdapter(this, new ArrayList<>());
        lvProduct.setAdapter(mProductAdapter);
    }

    @OnItemClick(R.id.lv_type)
    public void onItemClickType(int position)
    {
        // The selection is passed to the adapter by category name, not by position.
        AddProductTypeBean itemBean = mTypeAdapter.getList().get(position);
        mTypeAdapter.setSelectItem(itemBean.getName());
        mTypeAdapter.notifyDataSetChanged();

        // The earlier products stay on screen until the order-2 response replaces them, or clears
        // them if it is empty.
        requestProductList(itemBean.getId());
    }

    @OnItemClick(R.id.lv_product)
    public void onItemClickProduct(int position)
    {

        if (!type.equals("1"))
        {
            AddProductListBean bean = mProductAdapter.getItem(position);

            mProductAdapter.notifyDataSetChanged();
            Bundle bundle = new Bundle();
            bundle.putSerializable("product_key", bean);
            // The chosen bean goes back in the result Intent under "product_key", with result code
            // 0.
            setResult(0, new Intent().putExtras(bundle));
            finish();
        }
    }

    private void requestTypeList()
    {
        // Order 1 tags the category response so dataBack can route it. The shop is identified by
        // AuthManager.getId().
        HttpCent.getInstance(this).shopProductType(AuthManager.getId(), this, 1);
    }

    private void requestProductList(int id)
    {
        // Order 2 tags the product response for the given category id.
        HttpCent.getInstance(this).shopProductList(id, this, 2);
    }

    @Override
    public void dataBack(Object object, int order)
    {
        super.dataBack(object, order);
        switch (order)
        {
            case 1:// 产品类型
                // fastjson parses the response text into beans. A null or empty result falls
                // through to the clearing branch.
                List<AddProductTypeBean> typeBeanList = JSONArray.parseArray(object.toString(), AddProductTypeBean.class);
                if (typeBeanList != null && typeBeanList.size() > 0)
                {
                    // The first category is highlighted and its products are requested at once, so
                    // the product list fills without a tap.
                    mTypeAdapter.setSelectItem(typeBeanList.get(0).getName());
                    mTypeAdapter.setList(typeBeanList);
                    mTypeAdapter.notifyDataSetChanged();

                    requestProductList(typeBeanList.get(0).getId());
                } else
                {
                    // The adapter's current list is emptied in place rather than replaced.
                    mTypeAdapter.getList().clear();
                    mTypeAdapter.notifyDataSetChanged();
                }


                break;
            case 2:// 产品列表
                List<AddProductListBean> productListBeans = JSONArray.parseArray(object.toString(), AddProductListBean.class);
                if (productListBeans != null && productListBeans.size() > 0)
                {
                    mProductAdapter.setList(productListBeans);
                    mProductAdapter.notifyDataSetChanged();
                } else
                {
                    // An empty product response clears the products shown for the previous
                    // category.
                    mProductAdapter.getList().clear();
                    mProductAdapter.notifyDataSetChanged();

                }
                break;
        }

    }
}
