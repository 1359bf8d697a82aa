/*
 * Binds SelectsSexActivity's three buttons and the dialog_layout container, and routes clicks on
 * all four to onViewClicked through debounced listeners. The View fields keep each clickable view
 * so that unbind can remove its listener after the activity's fields are nulled. A second unbind
 * throws.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills SelectsSexActivity's view fields and sends clicks on four of its views to onViewClicked.
 * unbind clears the fields and detaches the listeners.
 */
public class SelectsSexActivity_ViewBinding implements Unbinder {
  private SelectsSexActivity target;

  private View baomiView;
  private View manView;
  private View womanView;
  private View dialogLayoutView;

  @UiThread
  public SelectsSexActivity_ViewBinding(SelectsSexActivity target) {
    // Uses the decor view as the root, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectsSexActivity_ViewBinding(final SelectsSexActivity target, View source) {
    this.target = target;

    View view;
    // Each view is found, checked for type (Button for the three choices, LinearLayout for the
    // container) and given a listener. The first missing id or wrong type throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.baomi, "field 'baomi' and method 'onViewClicked'");
    target.baomi = Utils.castView(view, R.id.baomi, "field 'baomi'", Button.class);
    baomiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.man, "field 'man' and method 'onViewClicked'");
    target.man = Utils.castView(view, R.id.man, "field 'man'", Button.class);
    manView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman, "field 'woman' and method 'onViewClicked'");
    target.woman = Utils.castView(view, R.id.woman, "field 'woman'", Button.class);
    womanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container also forwards its clicks. A tap on one of the buttons is consumed by that
    // button, so this listener fires only for taps elsewhere in the layout.
    view = Utils.findRequiredView(source, R.id.dialog_layout, "field 'dialogLayout' and method 'onViewClicked'");
    target.dialogLayout = Utils.castView(view, R.id.dialog_layout, "field 'dialogLayout'", LinearLayout.class);
    dialogLayoutView = view;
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
    SelectsSexActivity target = this.target;
    // A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baomi = null;
    target.man = null;
    target.woman = null;
    target.dialogLayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // activity through them.
    baomiView.setOnClickListener(null);
    baomiView = null;
    manView.setOnClickListener(null);
    manView = null;
    womanView.setOnClickListener(null);
    womanView = null;
    dialogLayoutView.setOnClickListener(null);
    dialogLayoutView = null;
  }
}
