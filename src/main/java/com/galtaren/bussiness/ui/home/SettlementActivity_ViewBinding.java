/*
 * Looks up each view of SettlementActivity by id and stores it in the matching activity field. It
 * routes clicks on the two buttons through DebouncingOnClickListener to onViewClicked. unbind
 * clears those fields and listeners; calling it a second time throws IllegalStateException.
 */
package com.galtaren.bussiness.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.base.widget.ShowAllListView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.ui.view.DrawView;

public class SettlementActivity_ViewBinding implements Unbinder {
  private SettlementActivity target;

  /**
   * The two buttons are kept here so that unbind can remove their click listeners.
   */
  private View viewSource;

  private View viewSource1;

  @UiThread
  public SettlementActivity_ViewBinding(SettlementActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tabOrder, "field 'tabOrder'", TabLayout.class);
    target.dv_drawview1huiyuan = Utils.findRequiredViewAsType(source, R.id.dv_drawview1huiyuan, "field 'dv_drawview1huiyuan'", DrawView.class);
    target.dv_drawview2dianzhang = Utils.findRequiredViewAsType(source, R.id.dv_drawview2dianzhang, "field 'dv_drawview2dianzhang'", DrawView.class);
    target.tvClickQianzi = Utils.findRequiredViewAsType(source, R.id.tv_click_qianzi, "field 'tvClickQianzi'", TextView.class);
    target.showAllListview = Utils.findRequiredViewAsType(source, R.id.showAllListview, "field 'showAllListview'", ShowAllListView.class);
    target.yingfumoney = Utils.findRequiredViewAsType(source, R.id.yingfumoney, "field 'yingfumoney'", TextView.class);
    target.etShifumoney = Utils.findRequiredViewAsType(source, R.id.et_shifumoney, "field 'etShifumoney'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Each lookup throws if the layout has no view with this id. So the layout must contain every
    // bound id.
    view = Utils.findRequiredView(source, R.id.btn_refresh_money, "field 'btnRefreshMoney' and method 'onViewClicked'");
    target.btnRefreshMoney = Utils.castView(view, R.id.btn_refresh_money, "field 'btnRefreshMoney'", Button.class);
    viewSource = view;
    // Debouncing drops a click that arrives right after another one. This keeps a double tap from
    // starting two refreshes or submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xingxiwuwu, "field 'btnXingxiwuwu' and method 'onViewClicked'");
    target.btnXingxiwuwu = Utils.castView(view, R.id.btn_xingxiwuwu, "field 'btnXingxiwuwu'", Button.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.testimg = Utils.findRequiredViewAsType(source, R.id.testimg, "field 'testimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementActivity target = this.target;
    // target is cleared as the first step, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOrder = null;
    target.dv_drawview1huiyuan = null;
    target.dv_drawview2dianzhang = null;
    target.tvClickQianzi = null;
    target.showAllListview = null;
    target.yingfumoney = null;
    target.etShifumoney = null;
    target.tvMoney = null;
    target.btnRefreshMoney = null;
    target.btnXingxiwuwu = null;
    target.testimg = null;

    // Removing the listeners drops their references to the activity through the anonymous classes.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
