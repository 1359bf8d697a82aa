package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills the ViewHolder fields from the photo cell. Each lookup throws if the layout lacks the id
 * or the view has another type.
 */
public class AddPhotosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddPhotosAdapter.ViewHolder target;

  @UiThread
  public AddPhotosAdapter$ViewHolder_ViewBinding(AddPhotosAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'ivPhoto'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_add_photo_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPhotosAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.ivDelete = null;
  }
}
