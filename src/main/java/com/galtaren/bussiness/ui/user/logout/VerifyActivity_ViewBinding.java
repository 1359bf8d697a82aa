/*
 * Construction binds VerifyActivity's code field, logout text and code image from the root. It
 * routes taps from the logout text to onViewClicked and from the image to onClickGetCode, and
 * neither call receives the view. unbind is a one-time step that nulls the three fields and
 * removes both listeners.
 */
package com.galtaren.bussiness.ui.user.logout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills VerifyActivity's view fields and sends clicks on two of its views to onViewClicked and
 * onClickGetCode. unbind clears the fields and detaches the listeners.
 */
public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  private View btnLogoutView;
  private View ivCodeView;

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // Uses the window's decor view, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No argument is passed, so onViewClicked here cannot inspect which view fired; only this
        // one view routes to it.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'onClickGetCode'");
    target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGetCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCode = null;
    target.btnLogout = null;
    target.iv_code = null;

    // Removing the listeners stops the views from referencing the activity through the captured
    // target.
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
  }
}
