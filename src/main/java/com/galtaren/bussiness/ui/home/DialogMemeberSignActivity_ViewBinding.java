/*
 * Binds a DialogMemeberSignActivity: two TextViews, a DrawView and three Buttons are stored in the
 * activity, and cancel, OK and clear each send their clicks to onViewClicked. unbind nulls all six
 * fields, then detaches the three listeners through the views kept here. It throws on a second
 * call.
 */
package com.galtaren.bussiness.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.ui.view.DrawView;

/**
 * Fills DialogMemeberSignActivity's view fields and sends clicks on three of its views to
 * onViewClicked. unbind clears the fields and detaches the listeners.
 */
public class DialogMemeberSignActivity_ViewBinding implements Unbinder {
  private DialogMemeberSignActivity target;

  /**
   * Only the three buttons have listeners, so only they need a stored view for unbind.
   */
  private View btnCancelView;
  private View btnOkView;
  private View btnClearView;

  @UiThread
  public DialogMemeberSignActivity_ViewBinding(DialogMemeberSignActivity target) {
    // Binding against the decor view requires the content view to be set before this constructor
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogMemeberSignActivity_ViewBinding(final DialogMemeberSignActivity target, View source) {
    this.target = target;

    View view;
    // The title, message and DrawView are display-only: each is looked up and cast in one step,
    // with no listener.
    target.tvTitleM = Utils.findRequiredViewAsType(source, R.id.tv_title_m, "field 'tvTitleM'", TextView.class);
    target.tvMsgM = Utils.findRequiredViewAsType(source, R.id.tv_msg_m, "field 'tvMsgM'", TextView.class);
    target.dvDrawview = Utils.findRequiredViewAsType(source, R.id.dv_drawview, "field 'dvDrawview'", DrawView.class);
    // Each button's view is looked up once and shared between the typed field and its debounced
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", Button.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The cancel, OK and clear buttons all end up in one handler, which receives the tapped
        // button to tell them apart.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogMemeberSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleM = null;
    target.tvMsgM = null;
    target.dvDrawview = null;
    target.btnCancel = null;
    target.btnOk = null;
    target.btnClear = null;

    // The listeners are removed through the stored views, because the button fields have just been
    // set to null.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
