/*
 * Binds CheckInNextActivity's ListView by id and releases it. The one-argument constructor
 * searches the window's decor view, and the lookup fails if the id is missing or is not a
 * ListView. unbind clears target before the field, so a second call throws IllegalStateException.
 */
package com.galtaren.bussiness.ui.fragment.cube.checkingIn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class CheckInNextActivity_ViewBinding implements Unbinder {
  private CheckInNextActivity target;

  @UiThread
  public CheckInNextActivity_ViewBinding(CheckInNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInNextActivity_ViewBinding(CheckInNextActivity target, View source) {
    this.target = target;

    target.checkInListView = Utils.findRequiredViewAsType(source, R.id.checkInListView, "field 'checkInListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInNextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkInListView = null;
  }
}
