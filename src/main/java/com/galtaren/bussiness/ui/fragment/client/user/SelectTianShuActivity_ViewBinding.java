/*
 * Binds SelectTianShuActivity's dialog layout and four buttons. Each of the five views gets its
 * own debounced listener that calls onViewClicked(View) with the clicked view, so the activity
 * tells them apart by id. Each view is also kept in its own field, because unbind nulls the
 * activity's fields first and still needs the views to remove the listeners. The one-argument
 * constructor searches the window's decor view, so the layout must already be set, and a second
 * unbind throws.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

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
 * Fills SelectTianShuActivity's view fields and sends clicks on five of its views to onViewClicked.
 * unbind clears the fields and detaches the listeners.
 */
public class SelectTianShuActivity_ViewBinding implements Unbinder {
  private SelectTianShuActivity target;

  /**
   * The dialog layout itself is a click target, so clicks on it reach onViewClicked too.
   */
  private View dialogLayoutView;
  private View btnSanshitianView;
  private View btnQiView;
  private View baomiView;
  private View btnThreeView;

  @UiThread
  public SelectTianShuActivity_ViewBinding(SelectTianShuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTianShuActivity_ViewBinding(final SelectTianShuActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a View, then castView checks that it is a LinearLayout before it is assigned to
    // the field.
    view = Utils.findRequiredView(source, R.id.dialog_layout, "field 'dialogLayout' and method 'onViewClicked'");
    target.dialogLayout = Utils.castView(view, R.id.dialog_layout, "field 'dialogLayout'", LinearLayout.class);
    dialogLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners make this same call, so the view argument is the only way to tell
        // them apart.
        target.onViewClicked(p0);
      }
    });
    // Each button follows the same steps: find it, cast it to Button, keep the view and attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_sanshitian, "field 'btnSanshitian' and method 'onViewClicked'");
    target.btnSanshitian = Utils.castView(view, R.id.btn_sanshitian, "field 'btnSanshitian'", Button.class);
    btnSanshitianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qi, "field 'btnQi' and method 'onViewClicked'");
    target.btnQi = Utils.castView(view, R.id.btn_qi, "field 'btnQi'", Button.class);
    btnQiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baomi, "field 'baomi' and method 'onViewClicked'");
    target.baomi = Utils.castView(view, R.id.baomi, "field 'baomi'", Button.class);
    baomiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_three, "field 'btnThree' and method 'onViewClicked'");
    target.btnThree = Utils.castView(view, R.id.btn_three, "field 'btnThree'", Button.class);
    btnThreeView = view;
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
    SelectTianShuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching the nulled fields.
    this.target = null;

    target.dialogLayout = null;
    target.btnSanshitian = null;
    target.btnQi = null;
    target.baomi = null;
    target.btnThree = null;

    // Listeners are removed through the kept views, one for each click target, and then those
    // references are dropped.
    dialogLayoutView.setOnClickListener(null);
    dialogLayoutView = null;
    btnSanshitianView.setOnClickListener(null);
    btnSanshitianView = null;
    btnQiView.setOnClickListener(null);
    btnQiView = null;
    baomiView.setOnClickListener(null);
    baomiView = null;
    btnThreeView.setOnClickListener(null);
    btnThreeView = null;
  }
}
