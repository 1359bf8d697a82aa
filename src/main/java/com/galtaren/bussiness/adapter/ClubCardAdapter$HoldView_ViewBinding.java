/*
 * Binds a ClubCardAdapter.HoldView to its row. The constructor finds four views in the row: the
 * club image, the club name, the recharge button and the balance text. Each is stored in the
 * holder through a required lookup that fails if the id is absent. unbind clears all four fields
 * and drops the holder.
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

public class ClubCardAdapter$HoldView_ViewBinding implements Unbinder {
  private ClubCardAdapter.HoldView target;

  @UiThread
  public ClubCardAdapter$HoldView_ViewBinding(ClubCardAdapter.HoldView target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the view is missing or is not
    // of the requested type.
    target.ivClub = Utils.findRequiredViewAsType(source, R.id.iv_club, "field 'ivClub'", ImageView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
    target.tvClubDegree = Utils.findRequiredViewAsType(source, R.id.tv_club_degree, "field 'tvClubDegree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubCardAdapter.HoldView target = this.target;
    // target is nulled on the first unbind, so calling unbind again throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClub = null;
    target.tvClubName = null;
    target.btnRecharge = null;
    target.tvClubDegree = null;
  }
}
