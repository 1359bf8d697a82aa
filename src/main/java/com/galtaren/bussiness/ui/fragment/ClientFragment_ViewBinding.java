/*
 * Connects a ClientFragment to its inflated layout. The constructor finds each view by id inside
 * the given root, stores it in the fragment's field and attaches a debounced click listener that
 * forwards to the fragment's onViewClicked. The private View fields keep the clickable views so
 * that unbind can later remove their listeners, after it has nulled the fragment's fields. The
 * constructor runs on the UI thread once the layout exists, and unbind may run only once.
 */
package com.galtaren.bussiness.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills ClientFragment's view fields and sends clicks on five of its views to onViewClicked. unbind
 * clears the fields and detaches the listeners.
 */
public class ClientFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ClientFragment target;

  /**
   * Kept only for unbind, so it can detach each listener after the fragment's own field is
   * cleared. et_search has no fragment field, so etSearchView is this class's only reference to
   * it.
   */
  private View tvCustomersView;
  private View tvBirthuserView;
  private View tvCustomerProfileView;
  private View tvWarningFileView;
  private View etSearchView;

  @UiThread
  public ClientFragment_ViewBinding(final ClientFragment target, View source) {
    this.target = target;

    View view;
    target.lvUser = Utils.findRequiredViewAsType(source, R.id.lv_user, "field 'lvUser'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_customers, "field 'tvCustomers' and method 'onViewClicked'");
    target.tvCustomers = Utils.castView(view, R.id.tv_customers, "field 'tvCustomers'", TextView.class);
    tvCustomersView = view;
    // The debounced listener drops a further click that arrives before the main thread has
    // re-enabled clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthuser, "field 'tvBirthuser' and method 'onViewClicked'");
    target.tvBirthuser = Utils.castView(view, R.id.tv_birthuser, "field 'tvBirthuser'", TextView.class);
    tvBirthuserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_profile, "field 'tvCustomerProfile' and method 'onViewClicked'");
    target.tvCustomerProfile = Utils.castView(view, R.id.tv_customer_profile, "field 'tvCustomerProfile'", TextView.class);
    tvCustomerProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warning_file, "field 'tvWarningFile' and method 'onViewClicked'");
    target.tvWarningFile = Utils.castView(view, R.id.tv_warning_file, "field 'tvWarningFile'", TextView.class);
    tvWarningFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAddMember gets a field but no listener, so this class does not route its clicks to
    // onViewClicked.
    target.ivAddMember = Utils.findRequiredViewAsType(source, R.id.iv_add_member, "field 'ivAddMember'", ImageView.class);
    // The search box is bound only for clicks: tapping it calls onViewClicked, and the fragment
    // keeps no field for it.
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    etSearchView = view;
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
    ClientFragment target = this.target;
    // A second call fails here, before it can reach the View fields that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvUser = null;
    target.tvCustomers = null;
    target.tvBirthuser = null;
    target.tvCustomerProfile = null;
    target.tvWarningFile = null;
    target.ivAddMember = null;

    // Removing the listeners drops the anonymous objects that capture the fragment from the views.
    tvCustomersView.setOnClickListener(null);
    tvCustomersView = null;
    tvBirthuserView.setOnClickListener(null);
    tvBirthuserView = null;
    tvCustomerProfileView.setOnClickListener(null);
    tvCustomerProfileView = null;
    tvWarningFileView.setOnClickListener(null);
    tvWarningFileView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
