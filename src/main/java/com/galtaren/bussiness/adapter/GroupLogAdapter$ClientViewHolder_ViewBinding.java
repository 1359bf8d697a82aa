/*
 * Connects each view field of a group-log row holder to the view with the matching id inside that
 * row, and later detaches them. The constructor runs on the UI thread when the holder calls
 * ButterKnife.bind with its item view. unbind may run only once, because a second call finds the
 * target already cleared and throws.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.base.widget.ShowAllGridView;
import com.galtaren.bussiness.R;

public class GroupLogAdapter$ClientViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private GroupLogAdapter.ClientViewHolder target;

  @UiThread
  public GroupLogAdapter$ClientViewHolder_ViewBinding(GroupLogAdapter.ClientViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view there is of another type, and the
    // quoted text names the field in that error.
    target.tvLogHead = Utils.findRequiredViewAsType(source, R.id.tv_log_head, "field 'tvLogHead'", ImageView.class);
    target.tvLogUsername = Utils.findRequiredViewAsType(source, R.id.tv_log_username, "field 'tvLogUsername'", TextView.class);
    target.tvLogPositionName = Utils.findRequiredViewAsType(source, R.id.tv_log_positionName, "field 'tvLogPositionName'", TextView.class);
    target.tvLogPhone = Utils.findRequiredViewAsType(source, R.id.tv_log_phone, "field 'tvLogPhone'", TextView.class);
    target.tvLogTime = Utils.findRequiredViewAsType(source, R.id.tv_log_time, "field 'tvLogTime'", TextView.class);
    target.tvLogContent = Utils.findRequiredViewAsType(source, R.id.tv_log_content, "field 'tvLogContent'", TextView.class);
    target.gvLogPic = Utils.findRequiredViewAsType(source, R.id.gv_log_pic, "field 'gvLogPic'", ShowAllGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupLogAdapter.ClientViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the holder's fields to null means the holder no longer keeps the row's views
    // reachable through them.
    target.tvLogHead = null;
    target.tvLogUsername = null;
    target.tvLogPositionName = null;
    target.tvLogPhone = null;
    target.tvLogTime = null;
    target.tvLogContent = null;
    target.gvLogPic = null;
  }
}
