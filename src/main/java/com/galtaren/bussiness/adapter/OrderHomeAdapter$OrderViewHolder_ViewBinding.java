/*
 * Attaches the ten view fields of an order row holder to the views with matching ids in that row,
 * and releases them again. The constructor runs on the UI thread when the holder's
 * ButterKnife.bind call reaches it. unbind clears the saved target first, so a second unbind
 * throws instead of clearing the fields twice.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.base.widget.ShowAllListView;
import com.galtaren.bussiness.R;

public class OrderHomeAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null state marks the bindings as released.
   */
  private OrderHomeAdapter.OrderViewHolder target;

  @UiThread
  public OrderHomeAdapter$OrderViewHolder_ViewBinding(OrderHomeAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup below fails with an exception naming the quoted field if the id is missing from
    // the row or holds a view of another type, so the layout and these types must stay in step.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeTag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tvTimeTag'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ShowAllListView.class);
    target.tvOrderCancle = Utils.findRequiredViewAsType(source, R.id.tv_order_cancle, "field 'tvOrderCancle'", TextView.class);
    target.tvSureStore = Utils.findRequiredViewAsType(source, R.id.tv_sure_store, "field 'tvSureStore'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvTimeHm = Utils.findRequiredViewAsType(source, R.id.tv_time_hm, "field 'tvTimeHm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHomeAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields means the holder no longer keeps the row views reachable through
    // them.
    target.ivUserHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTimeTag = null;
    target.lvGoods = null;
    target.tvOrderCancle = null;
    target.tvSureStore = null;
    target.tvPhone = null;
    target.tvPayMoney = null;
    target.tvTimeHm = null;
  }
}
