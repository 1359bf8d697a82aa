/*
 * Looks up the five views of one add-log row by id inside the given root view and stores them in
 * the holder's fields. The constructor fills the fields, and unbind later clears them together
 * with the binding's own reference.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.bussiness.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddLogAdapter.ViewHolder target;

  @UiThread
  public AddLogAdapter$ViewHolder_ViewBinding(AddLogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent or the view has another type, and
    // the quoted field name appears in that error.
    target.mTvReduceItem = Utils.findRequiredViewAsType(source, R.id.tv_reduce_item, "field 'mTvReduceItem'", TextView.class);
    target.mUtilsProject = Utils.findRequiredViewAsType(source, R.id.utils_project, "field 'mUtilsProject'", MyItemTextView.class);
    target.mUtilsPerson = Utils.findRequiredViewAsType(source, R.id.utils_person, "field 'mUtilsPerson'", MyItemTextView.class);
    // The field named mTvNeed holds the TagFlowLayout with id id_tag_flow_size, not a text view.
    target.mTvNeed = Utils.findRequiredViewAsType(source, R.id.id_tag_flow_size, "field 'mTvNeed'", TagFlowLayout.class);
    target.mTvChangeNeed = Utils.findRequiredViewAsType(source, R.id.tv_change_need, "field 'mTvChangeNeed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLogAdapter.ViewHolder target = this.target;
    // Because target is nulled right after this check, calling unbind a second time throws instead
    // of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReduceItem = null;
    target.mUtilsProject = null;
    target.mUtilsPerson = null;
    target.mTvNeed = null;
    target.mTvChangeNeed = null;
  }
}
