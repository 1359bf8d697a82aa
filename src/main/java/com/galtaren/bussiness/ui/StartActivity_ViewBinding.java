/*
 * Each view is found by id under the source view, type-checked and stored on the target. The five
 * clickable ones are also kept in private fields so unbind can remove their listeners after the
 * target's fields are nulled. tvStart calls the no-argument onViewClicked while the other four
 * pass the clicked view, so StartActivity must provide both overloads. A second unbind throws
 * IllegalStateException.
 */
package com.galtaren.bussiness.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills StartActivity's view fields and sends clicks on five of its views to onViewClicked. unbind
 * clears the fields and detaches the listeners.
 */
public class StartActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private StartActivity target;

  private View tvStartView;
  private View tvPrivacyView;
  private View useragreeView;
  private View tvSureView;
  private View tvExitView;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // tvVersion and llUseragree are bound without listeners, so they get no private View field.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    // The debounced listener drops a click that comes before the previous debounced click's
    // re-enable post has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Takes no argument, unlike the other four handlers, so a tap here reaches a different
        // onViewClicked overload.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the shared handler can tell tv_privacy, useragree, tv_sure
        // and tv_exit apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.useragree, "field 'useragree' and method 'onViewClicked'");
    target.useragree = Utils.castView(view, R.id.useragree, "field 'useragree'", TextView.class);
    useragreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUseragree = Utils.findRequiredViewAsType(source, R.id.ll_useragree, "field 'llUseragree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners; the private View fields still hold the views needed for
    // the removal below.
    target.tvVersion = null;
    target.tvStart = null;
    target.tvPrivacy = null;
    target.useragree = null;
    target.llUseragree = null;
    target.tvSure = null;
    target.tvExit = null;

    // Each anonymous listener captured target, so removing it releases that reference from the
    // views.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    useragreeView.setOnClickListener(null);
    useragreeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
