/*
 * Wires SearchProductActivity's two annotated view fields to their views and clears them again.
 * The one-argument constructor looks the views up in the activity's decor view. unbind sets the
 * fields to null and drops the target, so a second call throws.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.R;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.recycler_club_card, "field 'lvGoods'", XRecyclerView.class);
    target.etSearchProduct = Utils.findRequiredViewAsType(source, R.id.et_search_product, "field 'etSearchProduct'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductActivity target = this.target;
    // The target reference doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGoods = null;
    target.etSearchProduct = null;
  }
}
