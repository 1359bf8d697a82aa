/*
 * Binds two views and one listener; unbind clears both fields, then removes the listener through
 * the btnExchargeView reference kept here, and a second unbind throws.
 */
package com.galtaren.bussiness.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills ExchargeActivity's view fields and sends clicks on one of its views to onViewClicked.
 * unbind clears the fields and detaches the listeners.
 */
public class ExchargeActivity_ViewBinding implements Unbinder {
  private ExchargeActivity target;

  private View btnExchargeView;

  @UiThread
  public ExchargeActivity_ViewBinding(ExchargeActivity target) {
    // Searches the window's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchargeActivity_ViewBinding(final ExchargeActivity target, View source) {
    this.target = target;

    View view;
    // Bound without a listener; fails with IllegalStateException if et_excharge is missing or is
    // not an EditText.
    target.etExcharge = Utils.findRequiredViewAsType(source, R.id.et_excharge, "field 'etExcharge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_excharge, "field 'btnExcharge' and method 'onViewClicked'");
    target.btnExcharge = Utils.castView(view, R.id.btn_excharge, "field 'btnExcharge'", Button.class);
    btnExchargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onViewClicked with no argument, as this button is its only click source and there
        // is nothing to branch on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etExcharge = null;
    target.btnExcharge = null;

    // Clearing the listener drops its captured reference to target, so the button no longer keeps
    // the activity reachable through it.
    btnExchargeView.setOnClickListener(null);
    btnExchargeView = null;
  }
}
