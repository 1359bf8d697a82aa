/*
 * Binds an AddProductActivity to its window or to a given root. The two ListViews are stored in
 * the activity, and each gets an item-click listener that forwards only the clicked position, to
 * onItemClickType for the type list and to onItemClickProduct for the product list. unbind nulls
 * both fields, then removes the listeners through the views kept here, and it throws if called a
 * second time.
 */
package com.galtaren.bussiness.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills AddProductActivity's view fields and sends item clicks of two lists to onItemClickType and
 * onItemClickProduct. unbind clears the fields and detaches the listeners.
 */
public class AddProductActivity_ViewBinding implements Unbinder {
  private AddProductActivity target;

  /**
   * The views that carry item-click listeners, kept so unbind can reach them after the activity's
   * fields are nulled.
   */
  private View lvTypeView;
  private View lvProductView;

  @UiThread
  public AddProductActivity_ViewBinding(AddProductActivity target) {
    // Binds against the decor view, so setContentView must have run first or the required lists
    // will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProductActivity_ViewBinding(final AddProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_type, "field 'lvType' and method 'onItemClickType'");
    target.lvType = Utils.castView(view, R.id.lv_type, "field 'lvType'", ListView.class);
    lvTypeView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is passed on. The parent, the row view and the row id are dropped,
        // so the activity has to look the item up in its own data by index.
        target.onItemClickType(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_product, "field 'lvProduct' and method 'onItemClickProduct'");
    target.lvProduct = Utils.castView(view, R.id.lv_product, "field 'lvProduct'", ListView.class);
    lvProductView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Same pattern as the type list, but routed to a separate method, so the two lists need no
        // shared dispatch.
        target.onItemClickProduct(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first; the listeners are then cleared on the stored views, which
    // unbind casts back to AdapterView because they are held as plain View.
    target.lvType = null;
    target.lvProduct = null;

    ((AdapterView<?>) lvTypeView).setOnItemClickListener(null);
    lvTypeView = null;
    ((AdapterView<?>) lvProductView).setOnItemClickListener(null);
    lvProductView = null;
  }
}
