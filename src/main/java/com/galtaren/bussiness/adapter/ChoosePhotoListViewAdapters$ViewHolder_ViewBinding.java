/*
 * Ties a ChoosePhotoListViewAdapters.ViewHolder to its row's views. The constructor finds the
 * photo ImageView and the delete ImageView in the given row and stores them in the holder. unbind
 * nulls them again and drops the holder, so this binding serves one bind and one unbind.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class ChoosePhotoListViewAdapters$ViewHolder_ViewBinding implements Unbinder {
  private ChoosePhotoListViewAdapters.ViewHolder target;

  @UiThread
  public ChoosePhotoListViewAdapters$ViewHolder_ViewBinding(ChoosePhotoListViewAdapters.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'image'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePhotoListViewAdapters.ViewHolder target = this.target;
    // Because target is cleared on the first call, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.delete = null;
  }
}
