/*
 * Binds two EditText inputs for the bank name and number, plus a bind button, into
 * AddBankActivity. A button click calls the activity's onViewClicked with no argument. unbind
 * nulls the three fields and detaches the button's listener through the saved reference.
 */
package com.galtaren.bussiness.ui.user.amount;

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
 * Fills AddBankActivity's view fields and sends clicks on one of its views to onViewClicked. unbind
 * clears the fields and detaches the listeners.
 */
public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  private View btnBindView;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // Both inputs are required; binding throws if an id is absent or its view is not an EditText.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", EditText.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since the handler takes no argument and only this
        // button reaches it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvBankNumber = null;
    target.btnBind = null;

    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
