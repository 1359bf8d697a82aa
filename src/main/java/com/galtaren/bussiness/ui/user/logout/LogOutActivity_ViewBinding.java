/*
 * The constructor finds the check box, the logout text and the next button in the root and stores
 * them in LogOutActivity. Clicks on the last two go to its onViewClicked with the clicked view.
 * unbind, allowed once, nulls those fields and takes the listeners off.
 */
package com.galtaren.bussiness.ui.user.logout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills LogOutActivity's view fields and sends clicks on two of its views to onViewClicked. unbind
 * clears the fields and detaches the listeners.
 */
public class LogOutActivity_ViewBinding implements Unbinder {
  private LogOutActivity target;

  private View tvLogoutView;
  private View btnNextView;

  @UiThread
  public LogOutActivity_ViewBinding(LogOutActivity target) {
    // Searching the window's decor view requires the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogOutActivity_ViewBinding(final LogOutActivity target, View source) {
    this.target = target;

    View view;
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    // A missing tv_logout makes findRequiredView throw, with the quoted text naming field and
    // method.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    // The debouncing listener ignores repeat taps until its posted re-enable task runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    LogOutActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvLogout = null;
    target.btnNext = null;

    // Removing the listeners drops the views' reference to the captured activity.
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
