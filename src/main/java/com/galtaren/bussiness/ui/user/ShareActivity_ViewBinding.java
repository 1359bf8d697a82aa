/*
 * Binds two number labels, a background image, a share image, a QR image and a share label into
 * ShareActivity. Clicks on the share image, the share label and the back image go to one handler
 * that receives the clicked view. The back image is bound for its click only, so it has no
 * activity field, and only this binding's saved reference reaches it at unbind.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills ShareActivity's view fields and sends clicks on three of its views to onViewClicked. unbind
 * clears the fields and detaches the listeners.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View ivShareView;
  private View tvShareView;
  private View ivBackView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // These three views take no clicks; findRequiredViewAsType throws if any of these ids maps to
    // a view of another type.
    target.pNum = Utils.findRequiredViewAsType(source, R.id.p_num, "field 'pNum'", TextView.class);
    target.jMoney = Utils.findRequiredViewAsType(source, R.id.j_money, "field 'jMoney'", TextView.class);
    target.imaBg = Utils.findRequiredViewAsType(source, R.id.ima_bg, "field 'imaBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivShareQr is bound between the two clickable views but gets no listener of its own.
    target.ivShareQr = Utils.findRequiredViewAsType(source, R.id.iv_share_qr, "field 'ivShareQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up without a cast and kept only here, with no target field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pNum = null;
    target.jMoney = null;
    target.imaBg = null;
    target.ivShare = null;
    target.ivShareQr = null;
    target.tvShare = null;

    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    // ivBackView is detached last and has no target field to reset above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
