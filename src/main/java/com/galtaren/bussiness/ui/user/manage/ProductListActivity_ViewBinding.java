/*
 * Links ProductListActivity's lvSearchProduct field to the lv_search_product view and unlinks it
 * again. Without an explicit root it searches the activity window's decor view, and the lookup
 * fails if the view is missing or has the wrong type. unbind nulls the field and the stored
 * target, so calling it twice throws IllegalStateException.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class ProductListActivity_ViewBinding implements Unbinder {
    private ProductListActivity target;

    @UiThread
    public ProductListActivity_ViewBinding(ProductListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
        this.target = target;

        target.lvSearchProduct = Utils.findRequiredViewAsType(source, R.id.lv_search_product, "field 'lvSearchProduct'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvSearchProduct = null;
    }
}
