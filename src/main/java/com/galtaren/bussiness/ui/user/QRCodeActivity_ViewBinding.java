/*
 * Finds the scan container in QRCodeActivity's window and stores it in flScan; it wires no clicks,
 * so unbind only clears that field.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    this.target = target;

    target.flScan = Utils.findRequiredViewAsType(source, R.id.fl_scan, "field 'flScan'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    // The target is nulled before the field is cleared, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flScan = null;
  }
}
