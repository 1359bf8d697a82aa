/*
 * Looks up the lv_search_product view under the given root as an XRecyclerView and stores it in
 * the history activity's lvSearchProduct field. unbind sets that field back to null and drops the
 * activity reference.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class MeiRongTestHistoryRecordActivity_ViewBinding implements Unbinder {
  private MeiRongTestHistoryRecordActivity target;

  @UiThread
  public MeiRongTestHistoryRecordActivity_ViewBinding(MeiRongTestHistoryRecordActivity target) {
    // Uses the window decor view as the root, so the view is found only once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeiRongTestHistoryRecordActivity_ViewBinding(MeiRongTestHistoryRecordActivity target,
      View source) {
    this.target = target;

    target.lvSearchProduct = Utils.findRequiredViewAsType(source, R.id.lv_search_product, "field 'lvSearchProduct'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeiRongTestHistoryRecordActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSearchProduct = null;
  }
}
