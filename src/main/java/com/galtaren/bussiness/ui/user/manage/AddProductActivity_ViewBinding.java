/*
 * Connects AddProductActivity's annotated fields to the views in its layout. Clicks on
 * tv_product_add, iv_product_reduce and iv_product_add are routed to onViewClicked. The
 * constructor looks up each id in the source view and casts it, keeping the three clickable views
 * in fields of its own. unbind nulls the activity's fields and removes those listeners, and it may
 * run only once.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class AddProductActivity_ViewBinding implements Unbinder {
  private AddProductActivity target;

  private View tvProductAddView;
  private View ivProductReduceView;
  private View ivProductAddView;

  @UiThread
  public AddProductActivity_ViewBinding(AddProductActivity target) {
    // The one-argument form searches the window's decor view, so it works only after
    // setContentView has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProductActivity_ViewBinding(final AddProductActivity target, View source) {
    this.target = target;

    // If an id is missing from the layout or has a different view type, the lookup throws an
    // exception that names the field, so the layout and the fields must agree.
    target.edtProductSearch = Utils.findRequiredViewAsType(source, R.id.edt_product_search, "field 'edtProductSearch'", EditText.class);
    View view;
    // The raw View of each clickable widget is kept here as well. unbind clears the activity
    // field, but it still needs this reference to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_product_add, "field 'tvProductAdd' and method 'onViewClicked'");
    target.tvProductAdd = Utils.castView(view, R.id.tv_product_add, "field 'tvProductAdd'", TextView.class);
    tvProductAddView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after one has been
    // handled. This keeps a fast double tap from calling onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoodsHead = Utils.findRequiredViewAsType(source, R.id.iv_goods_head, "field 'ivGoodsHead'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_product_reduce, "field 'ivProductReduce' and method 'onViewClicked'");
    target.ivProductReduce = Utils.castView(view, R.id.iv_product_reduce, "field 'ivProductReduce'", ImageView.class);
    ivProductReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_product_add, "field 'ivProductAdd' and method 'onViewClicked'");
    target.ivProductAdd = Utils.castView(view, R.id.iv_product_add, "field 'ivProductAdd'", ImageView.class);
    ivProductAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProductActivity target = this.target;
    // target is nulled right after this check, so a second unbind is detected and throws instead
    // of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtProductSearch = null;
    target.tvProductAdd = null;
    target.ivGoodsHead = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.rlGoods = null;
    target.tvGoodsCount = null;
    target.ivProductReduce = null;
    target.tvProductCount = null;
    target.ivProductAdd = null;
    target.ll_product = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // pointing back at the activity.
    tvProductAddView.setOnClickListener(null);
    tvProductAddView = null;
    ivProductReduceView.setOnClickListener(null);
    ivProductReduceView = null;
    ivProductAddView.setOnClickListener(null);
    ivProductAddView = null;
  }
}
