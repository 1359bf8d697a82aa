/*
 * Binds a CheckingInFragment to an inflated root view. The constructor looks up each id in source,
 * casts it to the field's type and assigns it. It also keeps the five clickable views in its own
 * fields, so that unbind can still reach them to remove their listeners after the fragment's
 * fields are nulled. The constructor has to run before unbind, and unbind works only once: a
 * second call finds target already null and throws.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills CheckingInFragment's view fields and sends clicks on five of its views to onViewClicked.
 * unbind clears the fields and detaches the listeners.
 */
public class CheckingInFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind, so a null here is what marks the
   * bindings as already cleared.
   */
  private CheckingInFragment target;

  /**
   * The five views that got click listeners, kept here rather than read back from the fragment
   * because unbind nulls the fragment's fields before it removes the listeners.
   */
  private View checkingInDateView;
  private View rlNormalView;
  private View rlNoView;
  private View rlBelateView;
  private View rlZaoTuiView;

  /**
   * There is no single-argument form here, so the caller passes the root view the fragment
   * inflated as source; every id below must exist in it or the lookup fails with an exception
   * built from the quoted description.
   */
  @UiThread
  public CheckingInFragment_ViewBinding(final CheckingInFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then reused both for the typed field and for the listener, so
    // the field and the click target are the same object.
    view = Utils.findRequiredView(source, R.id.checkingInDate, "field 'checkingInDate' and method 'onViewClicked'");
    target.checkingInDate = Utils.castView(view, R.id.checkingInDate, "field 'checkingInDate'", TextView.class);
    checkingInDateView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the main thread
    // has handled the first, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same method, and the passed view is the only thing
        // that tells them apart.
        target.onViewClicked(p0);
      }
    });
    // Display-only fields such as this one get no listener, so unbind only has to null them.
    target.chuQinAndTotal = Utils.findRequiredViewAsType(source, R.id.chuQinAndTotal, "field 'chuQinAndTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_normal, "field 'rlNormal' and method 'onViewClicked'");
    target.rlNormal = Utils.castView(view, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
    rlNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNormalNums = Utils.findRequiredViewAsType(source, R.id.tv_normal_nums, "field 'tvNormalNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_no, "field 'rlNo' and method 'onViewClicked'");
    target.rlNo = Utils.castView(view, R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
    rlNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoNums = Utils.findRequiredViewAsType(source, R.id.tv_no_nums, "field 'tvNoNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_belate, "field 'rlBelate' and method 'onViewClicked'");
    target.rlBelate = Utils.castView(view, R.id.rl_belate, "field 'rlBelate'", RelativeLayout.class);
    rlBelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBelateNums = Utils.findRequiredViewAsType(source, R.id.tv_belate_nums, "field 'tvBelateNums'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zaoTui, "field 'rlZaoTui' and method 'onViewClicked'");
    target.rlZaoTui = Utils.castView(view, R.id.rl_zaoTui, "field 'rlZaoTui'", RelativeLayout.class);
    rlZaoTuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZaoTuiNums = Utils.findRequiredViewAsType(source, R.id.tv_zaoTui_nums, "field 'tvZaoTuiNums'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first, so the fields can still be cleared after this.target has
    // been nulled on the next line.
    CheckingInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkingInDate = null;
    target.chuQinAndTotal = null;
    target.rlNormal = null;
    target.tvNormalNums = null;
    target.rlNo = null;
    target.tvNoNums = null;
    target.rlBelate = null;
    target.tvBelateNums = null;
    target.rlZaoTui = null;
    target.tvZaoTuiNums = null;

    // Listeners are removed through the stored views, because the matching fragment fields were
    // already set to null above.
    checkingInDateView.setOnClickListener(null);
    checkingInDateView = null;
    rlNormalView.setOnClickListener(null);
    rlNormalView = null;
    rlNoView.setOnClickListener(null);
    rlNoView = null;
    rlBelateView.setOnClickListener(null);
    rlBelateView = null;
    rlZaoTuiView.setOnClickListener(null);
    rlZaoTuiView = null;
  }
}
