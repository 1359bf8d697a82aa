/*
 * Binds the welcome screen's image into WelcomeActivity.ivWelcome, looking it up in the window's
 * decor view by default or in a given view, and unbind sets that field back to null. Unbinding
 * twice throws, because the first call clears target.
 */
package com.galtaren.bussiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Finds each bound view in WelcomeActivity and assigns it to its field. unbind clears those fields
 * again.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Throws if iv_welcome is missing or is not an ImageView; the string names the field in that
    // error.
    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWelcome = null;
  }
}
