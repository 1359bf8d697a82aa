/*
 * ButterKnife binding for QrCodeActiivity. The constructor finds the QR image and the close text
 * in the given root view, assigns them to the activity's fields, and sends debounced taps on the
 * close view to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.galtaren.bussiness.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class QrCodeActiivity_ViewBinding implements Unbinder {
  private QrCodeActiivity target;

  private View tvCloseView;

  @UiThread
  public QrCodeActiivity_ViewBinding(QrCodeActiivity target) {
    // Binds against the window's decor view, so it works only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeActiivity_ViewBinding(final QrCodeActiivity target, View source) {
    this.target = target;

    View view;
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeActiivity target = this.target;
    // Clearing target marks the binding as spent, so a second unbind throws instead of touching
    // fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvClose = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
