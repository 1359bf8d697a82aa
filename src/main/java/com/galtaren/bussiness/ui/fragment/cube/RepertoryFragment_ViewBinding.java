/*
 * Connects a RepertoryFragment's view fields to views found under a given root view, and later
 * disconnects them. The constructor looks up twelve views by id and assigns each one to the
 * matching target field. Three of them (tv_jinghuoshu, tv_xiaohuo, tv_time_saixuan) also get a
 * debouncing click listener that passes the clicked view to target.onClick. unbind must run after
 * the constructor, and only once: it nulls every field the constructor set and detaches the three
 * listeners, and a second call throws.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class RepertoryFragment_ViewBinding implements Unbinder {
  private RepertoryFragment target;

  /**
   * The three clickable views are kept here, apart from the target's fields, so unbind can still
   * reach them and remove their listeners after the target reference is cleared.
   */
  private View tvJinghuoshuView;

  private View tvXiaohuoView;

  private View tvTimeSaixuanView;

  @UiThread
  public RepertoryFragment_ViewBinding(final RepertoryFragment target, View source) {
    this.target = target;

    View view;
    target.lvProduce = Utils.findRequiredViewAsType(source, R.id.lv_produce, "field 'lvProduce'", RecyclerView.class);
    target.lvSales = Utils.findRequiredViewAsType(source, R.id.lv_sales, "field 'lvSales'", RecyclerView.class);
    target.tvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable_1, "field 'tvLable1'", TextView.class);
    target.tvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable_2, "field 'tvLable2'", TextView.class);
    target.tvAllAtock = Utils.findRequiredViewAsType(source, R.id.tv_all_atock, "field 'tvAllAtock'", TextView.class);
    target.tvLable3 = Utils.findRequiredViewAsType(source, R.id.tv_lable_3, "field 'tvLable3'", TextView.class);
    target.tvKucunjine = Utils.findRequiredViewAsType(source, R.id.tv_kucunjine, "field 'tvKucunjine'", TextView.class);
    // Clickable views are fetched as a plain View and cast separately because the untyped
    // reference is what gets stored and given a listener; the message names both the field and the
    // method, so a missing-view failure points at both.
    view = Utils.findRequiredView(source, R.id.tv_jinghuoshu, "field 'tvJinghuoshu' and method 'onClick'");
    target.tvJinghuoshu = Utils.castView(view, R.id.tv_jinghuoshu, "field 'tvJinghuoshu'", TextView.class);
    tvJinghuoshuView = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that arrive before the previous one
    // has been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZhichu = Utils.findRequiredViewAsType(source, R.id.tv_zhichu, "field 'tvZhichu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaohuo, "field 'tvXiaohuo' and method 'onClick'");
    target.tvXiaohuo = Utils.castView(view, R.id.tv_xiaohuo, "field 'tvXiaohuo'", TextView.class);
    tvXiaohuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvXiaohuo2 = Utils.findRequiredViewAsType(source, R.id.tv_xiaohuo2, "field 'tvXiaohuo2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_saixuan, "field 'tv_time_saixuan' and method 'onClick'");
    target.tv_time_saixuan = Utils.castView(view, R.id.tv_time_saixuan, "field 'tv_time_saixuan'", TextView.class);
    tvTimeSaixuanView = view;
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
    RepertoryFragment target = this.target;
    // target doubles as the bound flag: it is nulled just below, so a second unbind lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tv_time_saixuan = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so these views no
    // longer reference it.
    tvJinghuoshuView.setOnClickListener(null);
    tvJinghuoshuView = null;
    tvXiaohuoView.setOnClickListener(null);
    tvXiaohuoView = null;
    tvTimeSaixuanView.setOnClickListener(null);
    tvTimeSaixuanView = null;
  }
}
