/*
 * Binds the cover image and title view of a CollegeAdapter item into its holder and clears them in
 * unbind.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills the CollegeViewHolder fields. Each lookup throws if the id is missing or the view has
 * another type.
 */
public class CollegeAdapter$CollegeViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null here makes a repeated unbind throw.
   */
  private CollegeAdapter.CollegeViewHolder target;

  @UiThread
  public CollegeAdapter$CollegeViewHolder_ViewBinding(CollegeAdapter.CollegeViewHolder target, View source) {
    this.target = target;

    // The quoted text only names the field in the error message.
    target.ivCollegeImg = Utils.findRequiredViewAsType(source, R.id.iv_college_img, "field 'ivCollegeImg'", ImageView.class);
    target.tvCollegeTitle = Utils.findRequiredViewAsType(source, R.id.tv_college_title, "field 'tvCollegeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollegeAdapter.CollegeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling lets the holder release the item's views after unbinding.
    target.ivCollegeImg = null;
    target.tvCollegeTitle = null;
  }
}
