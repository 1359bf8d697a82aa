/*
 * Binds JiaMuActivity's two text views and two FrameLayouts. Clicks on either frame are debounced
 * and routed to onViewClicked(View), so the activity branches on the clicked frame's id. The
 * frames are held in fl1View and fl2View so unbind can remove their listeners after nulling the
 * four fields. Without an explicit root it searches the window's decor view, so setContentView
 * must come first, and unbind throws if it is called twice.
 */
package com.galtaren.bussiness.ui.fragment.college;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills JiaMuActivity's view fields and sends clicks on two of its views to onViewClicked. unbind
 * clears the fields and detaches the listeners.
 */
public class JiaMuActivity_ViewBinding implements Unbinder {
  private JiaMuActivity target;

  private View fl1View;
  private View fl2View;

  @UiThread
  public JiaMuActivity_ViewBinding(JiaMuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiaMuActivity_ViewBinding(final JiaMuActivity target, View source) {
    this.target = target;

    View view;
    target.tvNumbers = Utils.findRequiredViewAsType(source, R.id.tv_numbers, "field 'tvNumbers'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // A FrameLayout serves as the click target; the cast fails with the field named if fl_1 is
    // some other view type.
    view = Utils.findRequiredView(source, R.id.fl_1, "field 'fl1' and method 'onViewClicked'");
    target.fl1 = Utils.castView(view, R.id.fl_1, "field 'fl1'", FrameLayout.class);
    fl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both frames share this call, and the view passed in tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_2, "field 'fl2' and method 'onViewClicked'");
    target.fl2 = Utils.castView(view, R.id.fl_2, "field 'fl2'", FrameLayout.class);
    fl2View = view;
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
    // Reading target into a local before nulling the field lets the rest of unbind still reach the
    // activity.
    JiaMuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumbers = null;
    target.tvType = null;
    target.fl1 = null;
    target.fl2 = null;

    // Listeners are removed last, through the held views, because the activity's frame fields are
    // already null.
    fl1View.setOnClickListener(null);
    fl1View = null;
    fl2View.setOnClickListener(null);
    fl2View = null;
  }
}
