/*
 * Binds AddCustomersActivity's two input boxes and its three selector labels, and routes clicks on
 * the three labels to onViewClicked through debounced listeners. The private View fields exist
 * only so that unbind can detach those listeners after it nulls the activity's fields. unbind
 * throws if called a second time.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class AddCustomersActivity_ViewBinding implements Unbinder {
  private AddCustomersActivity target;

  private View viewTvCustomerSex;

  private View viewTvCustomerBirthday;

  private View viewTvCustomerSource;

  @UiThread
  public AddCustomersActivity_ViewBinding(AddCustomersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup throws IllegalStateException naming the field if an id is missing or a view has the
   * wrong type. The two boxes must be EditText and the three labels TextView.
   */
  @UiThread
  public AddCustomersActivity_ViewBinding(final AddCustomersActivity target, View source) {
    this.target = target;

    View view;
    target.edtCustomerPhone = Utils.findRequiredViewAsType(source, R.id.edt_customer_phone, "field 'edtCustomerPhone'", EditText.class);
    target.edtCustomerNickname = Utils.findRequiredViewAsType(source, R.id.edt_customer_nickname, "field 'edtCustomerNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_sex, "field 'tvCustomerSex' and method 'onViewClicked'");
    target.tvCustomerSex = Utils.castView(view, R.id.tv_customer_sex, "field 'tvCustomerSex'", TextView.class);
    viewTvCustomerSex = view;
    // Debounced: a click that arrives before the main thread has re-enabled clicks is dropped, so
    // a double tap does not open two pickers or two sex screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_birthday, "field 'tvCustomerBirthday' and method 'onViewClicked'");
    target.tvCustomerBirthday = Utils.castView(view, R.id.tv_customer_birthday, "field 'tvCustomerBirthday'", TextView.class);
    viewTvCustomerBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_source, "field 'tvCustomerSource' and method 'onViewClicked'");
    target.tvCustomerSource = Utils.castView(view, R.id.tv_customer_source, "field 'tvCustomerSource'", TextView.class);
    viewTvCustomerSource = view;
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
    AddCustomersActivity target = this.target;
    // A second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCustomerPhone = null;
    target.edtCustomerNickname = null;
    target.tvCustomerSex = null;
    target.tvCustomerBirthday = null;
    target.tvCustomerSource = null;

    // Removing the listeners stops the views from holding the anonymous objects that capture the
    // activity.
    viewTvCustomerSex.setOnClickListener(null);
    viewTvCustomerSex = null;
    viewTvCustomerBirthday.setOnClickListener(null);
    viewTvCustomerBirthday = null;
    viewTvCustomerSource.setOnClickListener(null);
    viewTvCustomerSource = null;
  }
}
