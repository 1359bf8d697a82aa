/*
 * Construction looks up GoodsManageFragment's goods list, price row, all and sales texts and the
 * price check box under the root it is given. Taps on the row and the two texts call onViewClicked
 * with the tapped view. unbind runs once, nulling the five fields and removing the three
 * listeners.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Fills GoodsManageFragment's view fields and sends clicks on three of its views to onViewClicked.
 * unbind clears the fields and detaches the listeners.
 */
public class GoodsManageFragment_ViewBinding implements Unbinder {
  private GoodsManageFragment target;

  private View rlGoodsPriceView;
  private View tvGoodsAllView;
  private View tvGoodsSalesView;

  /**
   * No window-based constructor exists; the caller passes the root whose subtree holds these ids.
   */
  @UiThread
  public GoodsManageFragment_ViewBinding(final GoodsManageFragment target, View source) {
    this.target = target;

    View view;
    // The list is only stored; it gets no listener here.
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_goods_price, "field 'rlGoodsPrice' and method 'onViewClicked'");
    target.rlGoodsPrice = Utils.castView(view, R.id.rl_goods_price, "field 'rlGoodsPrice'", RelativeLayout.class);
    rlGoodsPriceView = view;
    // Repeat taps are ignored until the re-enable task posted by the first tap runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked tells the row, all and sales taps apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_all, "field 'tvGoodsAll' and method 'onViewClicked'");
    target.tvGoodsAll = Utils.castView(view, R.id.tv_goods_all, "field 'tvGoodsAll'", TextView.class);
    tvGoodsAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_goods_price is found as a CheckBox and gets no listener from this binder.
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_sales, "field 'tvGoodsSales' and method 'onViewClicked'");
    target.tvGoodsSales = Utils.castView(view, R.id.tv_goods_sales, "field 'tvGoodsSales'", TextView.class);
    tvGoodsSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageFragment target = this.target;
    // Unbinding twice throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGoods = null;
    target.rlGoodsPrice = null;
    target.tvGoodsAll = null;
    target.tvGoodsPrice = null;
    target.tvGoodsSales = null;

    // Dropping the listeners removes the views' reference to the fragment captured in each one.
    rlGoodsPriceView.setOnClickListener(null);
    rlGoodsPriceView = null;
    tvGoodsAllView.setOnClickListener(null);
    tvGoodsAllView = null;
    tvGoodsSalesView.setOnClickListener(null);
    tvGoodsSalesView = null;
  }
}
