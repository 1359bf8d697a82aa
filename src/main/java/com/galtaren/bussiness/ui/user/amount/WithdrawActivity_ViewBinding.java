/*
 * Construction looks up each view WithdrawActivity needs by id in the given root and stores it in
 * the activity's field. For the card chooser, the all-money link and the confirm button it also
 * keeps the view and installs a listener that forwards clicks to onViewClicked. unbind can run
 * only once; it empties the activity's fields, so code that runs afterwards finds them null.
 */
package com.galtaren.bussiness.ui.user.amount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.util.MoneyEditText;

/**
 * Fills WithdrawActivity's view fields and sends clicks on three of its views to onViewClicked.
 * unbind clears the fields and detaches the listeners.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is what marks the bindings as
   * already cleared.
   */
  private WithdrawActivity target;

  private View chooseCardView;
  private View allMoneyView;
  private View confirmView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The decor view is the root searched, so this form only works once setContentView has put the
    // layout in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another class; the quoted text names the field
    // in that message.
    target.ktMoney = Utils.findRequiredViewAsType(source, R.id.kt_money, "field 'ktMoney'", TextView.class);
    target.imaType = Utils.findRequiredViewAsType(source, R.id.ima_type, "field 'imaType'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.m_card, "field 'mCard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.choose_card, "field 'chooseCard' and method 'onViewClicked'");
    target.chooseCard = Utils.castView(view, R.id.choose_card, "field 'chooseCard'", RelativeLayout.class);
    chooseCardView = view;
    // Further clicks are dropped until a task posted by this click runs on the main thread, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked tell the three sources apart by id.
        target.onViewClicked(p0);
      }
    });
    target.linTx = Utils.findRequiredViewAsType(source, R.id.lin_tx, "field 'linTx'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", MoneyEditText.class);
    view = Utils.findRequiredView(source, R.id.all_money, "field 'allMoney' and method 'onViewClicked'");
    target.allMoney = Utils.castView(view, R.id.all_money, "field 'allMoney'", TextView.class);
    allMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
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
    WithdrawActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ktMoney = null;
    target.imaType = null;
    target.name = null;
    target.number = null;
    target.mCard = null;
    target.chooseCard = null;
    target.linTx = null;
    target.money = null;
    target.allMoney = null;
    target.tv_des = null;
    target.confirm = null;

    // Each anonymous listener captured target, so removing it stops the views from holding the
    // activity.
    chooseCardView.setOnClickListener(null);
    chooseCardView = null;
    allMoneyView.setOnClickListener(null);
    allMoneyView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
