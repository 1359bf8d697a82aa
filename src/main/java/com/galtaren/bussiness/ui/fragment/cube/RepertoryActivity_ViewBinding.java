/*
 * Connects RepertoryActivity's annotated fields and its click handler to views in the layout, and
 * disconnects them on unbind. Each field is looked up by id and cast to its declared type. A
 * missing view or a wrong type makes the lookup throw, with the quoted field name in the message.
 * The fl_select_time view gets a debouncing listener that forwards clicks to the activity's
 * onClick. That view is kept in a field so unbind can remove its listener.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class RepertoryActivity_ViewBinding implements Unbinder {
  private RepertoryActivity target;

  /**
   * Held only so unbind can detach the click listener; the activity has no field for this view.
   */
  private View flSelectTimeView;

  @UiThread
  public RepertoryActivity_ViewBinding(RepertoryActivity target) {
    // With no explicit root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepertoryActivity_ViewBinding(final RepertoryActivity target, View source) {
    this.target = target;

    View view;
    target.lvProduce = Utils.findRequiredViewAsType(source, R.id.lv_produce, "field 'lvProduce'", RecyclerView.class);
    target.lvSales = Utils.findRequiredViewAsType(source, R.id.lv_sales, "field 'lvSales'", RecyclerView.class);
    target.tvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable_1, "field 'tvLable1'", TextView.class);
    target.tvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable_2, "field 'tvLable2'", TextView.class);
    target.tvAllAtock = Utils.findRequiredViewAsType(source, R.id.tv_all_atock, "field 'tvAllAtock'", TextView.class);
    target.tvLable3 = Utils.findRequiredViewAsType(source, R.id.tv_lable_3, "field 'tvLable3'", TextView.class);
    target.tvKucunjine = Utils.findRequiredViewAsType(source, R.id.tv_kucunjine, "field 'tvKucunjine'", TextView.class);
    target.tvJinghuoshu = Utils.findRequiredViewAsType(source, R.id.tv_jinghuoshu, "field 'tvJinghuoshu'", TextView.class);
    target.tvZhichu = Utils.findRequiredViewAsType(source, R.id.tv_zhichu, "field 'tvZhichu'", TextView.class);
    target.tvXiaohuo = Utils.findRequiredViewAsType(source, R.id.tv_xiaohuo, "field 'tvXiaohuo'", TextView.class);
    target.tvXiaohuo2 = Utils.findRequiredViewAsType(source, R.id.tv_xiaohuo2, "field 'tvXiaohuo2'", TextView.class);
    target.tv_select_times = Utils.findRequiredViewAsType(source, R.id.tv_select_times, "field 'tv_select_times'", TextView.class);
    target.svScrollview = Utils.findRequiredViewAsType(source, R.id.svScrollview, "field 'svScrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.fl_select_time, "method 'onClick'");
    flSelectTimeView = view;
    // DebouncingOnClickListener filters clicks that follow too closely on the previous one, so a
    // fast double tap is less likely to open the range dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepertoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws instead of touching a
    // released activity.
    this.target = null;

    target.lvProduce = null;
    target.lvSales = null;
    target.tvLable1 = null;
    target.tvLable2 = null;
    target.tvAllAtock = null;
    target.tvLable3 = null;
    target.tvKucunjine = null;
    target.tvJinghuoshu = null;
    target.tvZhichu = null;
    target.tvXiaohuo = null;
    target.tvXiaohuo2 = null;
    target.tv_select_times = null;
    target.svScrollview = null;

    // Removing the listener stops the view from calling back into the activity after unbind.
    flSelectTimeView.setOnClickListener(null);
    flSelectTimeView = null;
  }
}
