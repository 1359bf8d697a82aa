/*
 * Copies three views from an inflated layout into a CollegeFragment's fields and clears them again
 * on unbind. The constructor looks up each view by id and casts it to the field's type. unbind
 * nulls the fields and accepts only one call per binding.
 */
package com.galtaren.bussiness.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class CollegeFragment_ViewBinding implements Unbinder {
  private CollegeFragment target;

  @UiThread
  public CollegeFragment_ViewBinding(CollegeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.tabCollegeType = Utils.findRequiredViewAsType(source, R.id.tab_college_type, "field 'tabCollegeType'", TabLayout.class);
    target.lvCollege = Utils.findRequiredViewAsType(source, R.id.lv_college, "field 'lvCollege'", XRecyclerView.class);
    target.tv_jiamubiao = Utils.findRequiredViewAsType(source, R.id.tv_jiamubiao, "field 'tv_jiamubiao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCollegeType = null;
    target.lvCollege = null;
    target.tv_jiamubiao = null;
  }
}
