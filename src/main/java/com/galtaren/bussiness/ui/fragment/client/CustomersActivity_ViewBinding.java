/*
 * Binds CustomersActivity's views by id: tvName, slistview, tvSaveMoban, etText and three click
 * sources. The click sources are the llSelectCustomer row and the cancel and send buttons, and
 * their debounced listeners all call onViewClicked. unbind nulls the seven fields, then detaches
 * the three listeners, and throws if the bindings are already cleared.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.base.widget.ShowAllListView;
import com.galtaren.bussiness.R;

/**
 * Fills CustomersActivity's view fields and sends clicks on three of its views to onViewClicked.
 * unbind clears the fields and detaches the listeners.
 */
public class CustomersActivity_ViewBinding implements Unbinder {
  private CustomersActivity target;

  /**
   * Held only so that unbind can clear these three listeners.
   */
  private View llSelectCustomerView;
  private View btnCancelView;
  private View btnSendView;

  @UiThread
  public CustomersActivity_ViewBinding(CustomersActivity target) {
    // Takes the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomersActivity_ViewBinding(final CustomersActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // llSelectCustomer must be a LinearLayout; castView throws otherwise, naming the field.
    view = Utils.findRequiredView(source, R.id.ll_select_customer, "field 'llSelectCustomer' and method 'onViewClicked'");
    target.llSelectCustomer = Utils.castView(view, R.id.ll_select_customer, "field 'llSelectCustomer'", LinearLayout.class);
    llSelectCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are plain fields, and this class attaches no listener to them.
    target.slistview = Utils.findRequiredViewAsType(source, R.id.slistview, "field 'slistview'", ShowAllListView.class);
    target.tvSaveMoban = Utils.findRequiredViewAsType(source, R.id.tv_save_moban, "field 'tvSaveMoban'", TextView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons share onViewClicked with the row, which receives the clicked view to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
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
    CustomersActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llSelectCustomer = null;
    target.slistview = null;
    target.tvSaveMoban = null;
    target.etText = null;
    target.btnCancel = null;
    target.btnSend = null;

    // Detaching the listeners removes the anonymous objects that capture the activity.
    llSelectCustomerView.setOnClickListener(null);
    llSelectCustomerView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
