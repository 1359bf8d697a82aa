package com.galtaren.bussiness.adapter;

import android.app.Activity;
import android.content.Intent;

import com.galtaren.bussiness.bean.GoodsManageBean;

import java.util.List;

/**
 * Product search results for a customer purchase, drawn as in GoodAdapter with the stock shown. A tap
 * returns the product under "data" with RESULT_OK and closes the search.
 */
public class SearchProductAdapter extends GoodAdapter {

    public SearchProductAdapter(Activity mActivity, List<GoodsManageBean> list) {
        super(mActivity, list);
    }

    @Override
    boolean picks() {
        return true;
    }

    @Override
    void pick(GoodsManageBean bean) {
        // the purchase counter starts at 1
        if (bean.getShangPingNumber() < 1) {
            bean.setShangPingNumber(1);
        }
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", bean));
        mActivity.finish();
    }
}
