/*
 * Binds the image, note text and start button of MeiRongTestHomeActivity from the given root, by
 * default the window's decor view. Only the start button gets a debounced listener, which calls
 * the no-argument onViewClicked. The button's view is held so unbind can clear that listener after
 * nulling the fields, and calling unbind twice throws.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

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

/**
 * Fills MeiRongTestHomeActivity's view fields and sends clicks on one of its views to
 * onViewClicked. unbind clears the fields and detaches the listeners.
 */
public class MeiRongTestHomeActivity_ViewBinding implements Unbinder {
  private MeiRongTestHomeActivity target;

  private View btnStartTestView;

  @UiThread
  public MeiRongTestHomeActivity_ViewBinding(MeiRongTestHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeiRongTestHomeActivity_ViewBinding(final MeiRongTestHomeActivity target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    // Found as a plain View so the same reference can be cast for the field and kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_start_test, "field 'btnStartTest' and method 'onViewClicked'");
    target.btnStartTest = Utils.castView(view, R.id.btn_start_test, "field 'btnStartTest'", Button.class);
    btnStartTestView = view;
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
    MeiRongTestHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvNote = null;
    target.btnStartTest = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnStartTestView.setOnClickListener(null);
    btnStartTestView = null;
  }
}
