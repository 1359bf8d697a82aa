/*
 * Binds AddProjectActivity's two ListViews and forwards item clicks on each one to the matching
 * activity method, passing the clicked position. The list views are also stored in this object, so
 * unbind() can remove both item-click listeners after clearing the activity's fields. unbind()
 * throws if it is called twice.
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

public class AddProjectActivity_ViewBinding implements Unbinder {
  private AddProjectActivity target;

  private View lvTypeView;
  private View lvProjectView;

  @UiThread
  public AddProjectActivity_ViewBinding(AddProjectActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProjectActivity_ViewBinding(final AddProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if lv_type is missing. The message names the field and the handler.
    view = Utils.findRequiredView(source, R.id.lv_type, "field 'lvType' and method 'onItemClickType'");
    target.lvType = Utils.castView(view, R.id.lv_type, "field 'lvType'", ListView.class);
    lvTypeView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is forwarded. The parent, row view and row id are dropped.
        target.onItemClickType(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_project, "field 'lvProject' and method 'onItemClickProject'");
    target.lvProject = Utils.castView(view, R.id.lv_project, "field 'lvProject'", ListView.class);
    lvProjectView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClickProject(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProjectActivity target = this.target;
    // The first unbind() nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first. The listeners are then detached through the stored views,
    // because the fields no longer point to them.
    target.lvType = null;
    target.lvProject = null;

    ((AdapterView<?>) lvTypeView).setOnItemClickListener(null);
    lvTypeView = null;
    ((AdapterView<?>) lvProjectView).setOnItemClickListener(null);
    lvProjectView = null;
  }
}
