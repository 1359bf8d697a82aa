/*
 * Looks up ClubCardActivity's recyclerClubCard view and assigns it, and unbind clears it again.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches a given view.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class ClubCardActivity_ViewBinding implements Unbinder {
  private ClubCardActivity target;

  @UiThread
  public ClubCardActivity_ViewBinding(ClubCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubCardActivity_ViewBinding(ClubCardActivity target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent or not an XRecyclerView. The string names the
    // field in that message.
    target.recyclerClubCard = Utils.findRequiredViewAsType(source, R.id.recycler_club_card, "field 'recyclerClubCard'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerClubCard = null;
  }
}
