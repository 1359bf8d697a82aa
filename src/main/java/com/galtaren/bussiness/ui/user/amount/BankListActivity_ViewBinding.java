/*
 * Binds the one text view tv_alipay into BankListActivity and routes its clicks to onViewClicked
 * with the clicked view; unbind nulls that field and detaches the listener.
 */
package com.galtaren.bussiness.ui.user.amount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills BankListActivity's view fields and sends clicks on one of its views to onViewClicked.
 * unbind clears the fields and detaches the listeners.
 */
public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View tvAlipayView;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if tv_alipay is absent; the message names both
    // the field and the handler it would have fed.
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'onViewClicked'");
    target.tvAlipay = Utils.castView(view, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    tvAlipayView = view;
    // The debounced listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a double tap reaches the handler once.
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
    BankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlipay = null;

    tvAlipayView.setOnClickListener(null);
    tvAlipayView = null;
  }
}
