/*
 * Binds four text views and an OK button of DialogMeiYunTestJieGuoActivity, and routes debounced
 * OK clicks to the no-argument onViewClicked. The button view is kept in btnOkView so unbind can
 * remove its listener after the activity's fields are nulled. The one-argument constructor
 * searches the window's decor view, so the layout must already be set, and unbind may run only
 * once.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills DialogMeiYunTestJieGuoActivity's view fields and sends clicks on one of its views to
 * onViewClicked. unbind clears the fields and detaches the listeners.
 */
public class DialogMeiYunTestJieGuoActivity_ViewBinding implements Unbinder {
  private DialogMeiYunTestJieGuoActivity target;

  /**
   * Reference kept only for detaching the listener in unbind.
   */
  private View btnOkView;

  @UiThread
  public DialogMeiYunTestJieGuoActivity_ViewBinding(DialogMeiYunTestJieGuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogMeiYunTestJieGuoActivity_ViewBinding(final DialogMeiYunTestJieGuoActivity target, View source) {
    this.target = target;

    View view;
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", TextView.class);
    target.tvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieguo'", TextView.class);
    target.tvJianyi = Utils.findRequiredViewAsType(source, R.id.tv_jianyi, "field 'tvJianyi'", TextView.class);
    // One lookup serves both the field and the click listener, and its description names both uses
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Takes no view argument, since only one view is bound to this method here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogMeiYunTestJieGuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScore = null;
    target.tvTitles = null;
    target.tvJieguo = null;
    target.tvJianyi = null;
    target.btnOk = null;

    // Uses the kept view because target.btnOk has already been nulled; removing the listener also
    // drops its reference to the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
