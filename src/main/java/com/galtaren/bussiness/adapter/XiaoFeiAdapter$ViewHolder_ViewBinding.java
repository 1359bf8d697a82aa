/*
 * Wires the five views of a XiaoFeiAdapter row holder to views looked up by id in a source view,
 * and clears them on unbind. mTvNeed is bound to a TagFlowLayout rather than a text view. unbind
 * nulls both its own reference and the holder's fields and may run only once.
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

public class XiaoFeiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XiaoFeiAdapter.ViewHolder target;

  @UiThread
  public XiaoFeiAdapter$ViewHolder_ViewBinding(XiaoFeiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the row layout must
    // hold all five views with these types.
    target.mTvReduceItem = Utils.findRequiredViewAsType(source, R.id.tv_reduce_item, "field 'mTvReduceItem'", TextView.class);
    target.mUtilsProject = Utils.findRequiredViewAsType(source, R.id.utils_project, "field 'mUtilsProject'", MyItemTextView.class);
    target.mUtilsPerson = Utils.findRequiredViewAsType(source, R.id.utils_person, "field 'mUtilsPerson'", MyItemTextView.class);
    target.mTvNeed = Utils.findRequiredViewAsType(source, R.id.id_tag_flow_size, "field 'mTvNeed'", TagFlowLayout.class);
    target.mTvChangeNeed = Utils.findRequiredViewAsType(source, R.id.tv_change_need, "field 'mTvChangeNeed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoFeiAdapter.ViewHolder target = this.target;
    // A second unbind sees target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReduceItem = null;
    target.mUtilsProject = null;
    target.mUtilsPerson = null;
    target.mTvNeed = null;
    target.mTvChangeNeed = null;
  }
}
