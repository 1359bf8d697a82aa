/*
 * Binds MeiRongTestContentActivity's option list, next-question button and two text views, and
 * routes debounced clicks on the button to the no-argument onViewClicked. The list and button are
 * looked up before the two labels. The button view is kept so that unbind can detach its listener.
 * Binding uses the window's decor view unless a root is given, and a second unbind throws.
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

import com.galtaren.base.widget.ShowAllListView;
import com.galtaren.bussiness.R;

/**
 * Fills MeiRongTestContentActivity's view fields and sends clicks on one of its views to
 * onViewClicked. unbind clears the fields and detaches the listeners.
 */
public class MeiRongTestContentActivity_ViewBinding implements Unbinder {
  private MeiRongTestContentActivity target;

  private View btnNextTiView;

  @UiThread
  public MeiRongTestContentActivity_ViewBinding(MeiRongTestContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeiRongTestContentActivity_ViewBinding(final MeiRongTestContentActivity target, View source) {
    this.target = target;

    View view;
    // The view must be a ShowAllListView, or the type check fails with the field named.
    target.slListview = Utils.findRequiredViewAsType(source, R.id.sl_listview, "field 'slListview'", ShowAllListView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_ti, "field 'btnNextTi' and method 'onViewClicked'");
    target.btnNextTi = Utils.castView(view, R.id.btn_next_ti, "field 'btnNextTi'", Button.class);
    btnNextTiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Plain lookups with no listener; unbind nulls them like the other fields.
    target.tvTiNumber = Utils.findRequiredViewAsType(source, R.id.tv_ti_number, "field 'tvTiNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeiRongTestContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slListview = null;
    target.btnNextTi = null;
    target.tvTiNumber = null;
    target.tvTitle = null;

    // Detached through the kept reference, since target.btnNextTi is already null here.
    btnNextTiView.setOnClickListener(null);
    btnNextTiView = null;
  }
}
