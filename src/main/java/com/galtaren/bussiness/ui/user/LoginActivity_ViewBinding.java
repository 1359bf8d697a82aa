/*
 * Binds the login form's two text inputs, its button and two text links into LoginActivity's
 * fields. Clicks on the button and on both links go to one handler that receives the clicked view.
 * The button and link views are also kept in this binding, so unbind can remove their listeners.
 * Binding happens once, after the layout is set, and unbind nulls the target first, so calling it
 * twice throws.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills LoginActivity's view fields and sends clicks on three of its views to onViewClicked. unbind
 * clears the fields and detaches the listeners.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;
  private View tvForgetView;
  private View tvUserAgreementView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // These fields hold EditText despite their tv prefix; castView throws if the layout's view has
    // another type.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", EditText.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks after the last one, so a fast double tap on login reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    tvUserAgreementView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsername = null;
    target.tvPassword = null;
    target.btnLogin = null;
    target.tvForget = null;
    target.tvUserAgreement = null;

    // Listeners are removed through the saved views, not the target fields, because those fields
    // were nulled just above.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
  }
}
