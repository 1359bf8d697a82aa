/*
 * Binds the name, score, title and time text views of a MeiRongTestHistoryRecordAdapter history
 * item into its HistoryViewHolder, and clears them in unbind.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills the HistoryViewHolder fields. Each lookup throws if the id is missing or the view has
 * another type.
 */
public class MeiRongTestHistoryRecordAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor. Unbind nulls it, and a null here makes any later unbind throw
   * IllegalStateException.
   */
  private MeiRongTestHistoryRecordAdapter.HistoryViewHolder target;

  @UiThread
  public MeiRongTestHistoryRecordAdapter$HistoryViewHolder_ViewBinding(MeiRongTestHistoryRecordAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    // The four lookups run in order, so the first missing or mistyped id stops binding and leaves
    // the later fields unset.
    target.tvHistoryName = Utils.findRequiredViewAsType(source, R.id.tv_history_name, "field 'tvHistoryName'", TextView.class);
    target.tvHistoryScore = Utils.findRequiredViewAsType(source, R.id.tv_history_score, "field 'tvHistoryScore'", TextView.class);
    target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", TextView.class);
    target.tvHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_history_time, "field 'tvHistoryTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeiRongTestHistoryRecordAdapter.HistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are reset, so the holder holds no views after unbinding.
    target.tvHistoryName = null;
    target.tvHistoryScore = null;
    target.tvHistoryTitle = null;
    target.tvHistoryTime = null;
  }
}
