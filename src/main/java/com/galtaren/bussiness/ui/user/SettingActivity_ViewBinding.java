/*
 * Binds two switches, two action texts, a cache label and a cache row into SettingActivity. Clicks
 * on five views go to one handler that receives the clicked view. Two of those views, tv_about and
 * utils_phone, are bound for the click only and have no field on the activity, so this binding's
 * saved references are the only way unbind can reach them. unbind clears the six fields and then
 * detaches all five listeners.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills SettingActivity's view fields and sends clicks on five of its views to onViewClicked.
 * unbind clears the fields and detaches the listeners.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One saved view per clickable id, including the two that have no target field.
   */
  private View tvLogOutView;
  private View tvExitView;
  private View llCacheView;
  private View tvAboutView;
  private View utilsPhoneView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.swNotify = Utils.findRequiredViewAsType(source, R.id.sw_notify, "field 'swNotify'", SwitchCompat.class);
    target.swAlert = Utils.findRequiredViewAsType(source, R.id.sw_alert, "field 'swAlert'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogOut' and method 'onViewClicked'");
    target.tvLogOut = Utils.castView(view, R.id.tv_logout, "field 'tvLogOut'", TextView.class);
    tvLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCache gets no listener; clicks go instead to the ll_cache view bound next.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cache, "field 'llCache' and method 'onViewClicked'");
    target.llCache = Utils.castView(view, R.id.ll_cache, "field 'llCache'", LinearLayout.class);
    llCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is named in the message, so this view is looked up but not cast or stored on
    // the target; an absent id still throws.
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.utils_phone, "method 'onViewClicked'");
    utilsPhoneView = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swNotify = null;
    target.swAlert = null;
    target.tvLogOut = null;
    target.tvExit = null;
    target.tvCache = null;
    target.llCache = null;

    tvLogOutView.setOnClickListener(null);
    tvLogOutView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    llCacheView.setOnClickListener(null);
    llCacheView = null;
    // Each saved view is non-null here, because the constructor's required lookups would have
    // thrown otherwise.
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    utilsPhoneView.setOnClickListener(null);
    utilsPhoneView = null;
  }
}
