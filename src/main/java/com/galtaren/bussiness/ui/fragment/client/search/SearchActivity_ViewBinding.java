/*
 * Binds SearchActivity's search box, history list and two text buttons. The close and clear
 * buttons each get their own debounced listener, and both call the same onViewClicked(View), so
 * the activity tells them apart by the clicked view. Both views are also held here, because unbind
 * nulls the activity's fields first and still needs the views to remove the listeners. The
 * one-argument constructor searches the window's decor view, so the layout must already be set,
 * and a second unbind throws.
 */
package com.galtaren.bussiness.ui.fragment.client.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills SearchActivity's view fields and sends clicks on two of its views to onViewClicked. unbind
 * clears the fields and detaches the listeners.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept only so unbind can detach the listener from this view after the activity's field has been
   * nulled.
   */
  private View tvCloseView;
  private View tvClearView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the decor view of the activity's window as the search root, so setContentView must
    // already have run or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent from the root or the
    // view has another type.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.lvSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'lvSearchHistory'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    // Repeated clicks that come in quickly are dropped by the debouncing listener before they
    // reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onViewClicked can branch on its id between close and
        // clear.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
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
    SearchActivity target = this.target;
    // Reading target into a local before nulling the field lets the rest of unbind still reach the
    // activity, and a second unbind is rejected instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.lvSearchHistory = null;
    target.tvClose = null;
    target.tvClear = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
