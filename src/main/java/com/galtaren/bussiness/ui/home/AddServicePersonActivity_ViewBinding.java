/*
 * Binds the single ListView of an AddServicePersonActivity and routes its item clicks, by position
 * only, to onItemClick. unbind nulls the field and detaches the listener through the stored view,
 * and it throws if it has already run.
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
 * Fills AddServicePersonActivity's view fields and sends item clicks of its list to onItemClick.
 * unbind clears the fields and detaches the listeners.
 */
public class AddServicePersonActivity_ViewBinding implements Unbinder {
  private AddServicePersonActivity target;

  private View lvPersonView;

  @UiThread
  public AddServicePersonActivity_ViewBinding(AddServicePersonActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddServicePersonActivity_ViewBinding(final AddServicePersonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_person, "field 'lvPerson' and method 'onItemClick'");
    target.lvPerson = Utils.castView(view, R.id.lv_person, "field 'lvPerson'", ListView.class);
    lvPersonView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position reaches the activity; the row view and the row id are ignored.
        target.onItemClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddServicePersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared before the listener, which is why the listener is removed through
    // lvPersonView rather than through the activity's field.
    target.lvPerson = null;

    ((AdapterView<?>) lvPersonView).setOnItemClickListener(null);
    lvPersonView = null;
  }
}
