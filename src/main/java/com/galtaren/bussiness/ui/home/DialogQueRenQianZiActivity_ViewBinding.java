/*
 * Binds a DialogQueRenQianZiActivity: it stores three TextViews, an ImageView, a DrawView and a
 * Button in the activity, and sends clicks on the image and the button to onViewClicked. unbind
 * nulls all six fields and detaches both listeners through the two views kept here. A second
 * unbind throws.
 */
package com.galtaren.bussiness.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.ui.view.DrawView;

/**
 * Fills DialogQueRenQianZiActivity's view fields and sends clicks on two of its views to
 * onViewClicked. unbind clears the fields and detaches the listeners.
 */
public class DialogQueRenQianZiActivity_ViewBinding implements Unbinder {
  private DialogQueRenQianZiActivity target;

  /**
   * The two views with click listeners; the other four bound views need only their fields cleared.
   */
  private View ivChachaView;
  private View btnOkView;

  @UiThread
  public DialogQueRenQianZiActivity_ViewBinding(DialogQueRenQianZiActivity target) {
    // The decor view is the lookup root here, so every id below must be present in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogQueRenQianZiActivity_ViewBinding(final DialogQueRenQianZiActivity target, View source) {
    this.target = target;

    View view;
    // The display-only lookups are interleaved with the clickable ones; each id is looked up on
    // its own, so their order has no effect.
    target.tvTitleM = Utils.findRequiredViewAsType(source, R.id.tv_title_m, "field 'tvTitleM'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_chacha, "field 'ivChacha' and method 'onViewClicked'");
    target.ivChacha = Utils.castView(view, R.id.iv_chacha, "field 'ivChacha'", ImageView.class);
    ivChachaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The image and the OK button share this one handler, so the clicked view passed in is the
        // only way to tell which one was tapped.
        target.onViewClicked(p0);
      }
    });
    target.tvMsgM = Utils.findRequiredViewAsType(source, R.id.tv_msg_m, "field 'tvMsgM'", TextView.class);
    target.dvDrawview = Utils.findRequiredViewAsType(source, R.id.dv_drawview, "field 'dvDrawview'", DrawView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field keeps its underscore name as written, and unbind clears it like the others.
    target.tv_qianziquyu = Utils.findRequiredViewAsType(source, R.id.tv_qianziquyu, "field 'tv_qianziquyu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogQueRenQianZiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleM = null;
    target.ivChacha = null;
    target.tvMsgM = null;
    target.dvDrawview = null;
    target.btnOk = null;
    target.tv_qianziquyu = null;

    ivChachaView.setOnClickListener(null);
    ivChachaView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
