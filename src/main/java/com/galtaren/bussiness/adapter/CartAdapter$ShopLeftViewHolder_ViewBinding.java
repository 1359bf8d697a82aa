/*
 * Looks up the nine views of one cart row by id in the row view and stores them in the holder's
 * fields. The constructor must run before the adapter touches the holder, and unbind clears every
 * field along with the binding's own reference.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.galtaren.bussiness.R;

public class CartAdapter$ShopLeftViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.ShopLeftViewHolder target;

  @UiThread
  public CartAdapter$ShopLeftViewHolder_ViewBinding(CartAdapter.ShopLeftViewHolder target,
      View source) {
    this.target = target;

    // Views of the wrong type or with a missing id throw here, naming the field in the message.
    target.ivSelcet = Utils.findRequiredViewAsType(source, R.id.iv_selcet, "field 'ivSelcet'", ImageView.class);
    target.ivShopPic = Utils.findRequiredViewAsType(source, R.id.iv_shop_pic, "field 'ivShopPic'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    // The quantity is an EditText, so the adapter can both show it and react to typed input.
    target.tvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tvShopCount'", EditText.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    // The swipe layout is bound but only reached through its delete button in the adapter.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.ShopLeftViewHolder target = this.target;
    // Clearing target after this check means a second unbind throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelcet = null;
    target.ivShopPic = null;
    target.tvShopName = null;
    target.tvShopPrice = null;
    target.ivReduce = null;
    target.tvShopCount = null;
    target.ivAdd = null;
    target.btnDelete = null;
    target.swipe = null;
  }
}
