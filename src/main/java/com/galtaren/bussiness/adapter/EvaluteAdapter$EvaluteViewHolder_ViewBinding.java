/*
 * Binds an EvaluteAdapter.EvaluteViewHolder to its review row. The constructor finds eight views:
 * the head image, username, rating bar, content, picture grid, store name, consumption time and
 * create time. Each is stored in the holder through a required lookup that throws if the id is
 * absent or the view has another type. unbind clears all eight fields and drops the holder, after
 * which a second unbind call throws.
 */
package com.galtaren.bussiness.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

public class EvaluteAdapter$EvaluteViewHolder_ViewBinding implements Unbinder {
  private EvaluteAdapter.EvaluteViewHolder target;

  @UiThread
  public EvaluteAdapter$EvaluteViewHolder_ViewBinding(EvaluteAdapter.EvaluteViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the error message when this lookup fails.
    target.ivEvaluteHead = Utils.findRequiredViewAsType(source, R.id.iv_evalute_head, "field 'ivEvaluteHead'", ImageView.class);
    target.tvEvaluteUsername = Utils.findRequiredViewAsType(source, R.id.tv_evalute_username, "field 'tvEvaluteUsername'", TextView.class);
    target.ratbarScore = Utils.findRequiredViewAsType(source, R.id.ratbar_score, "field 'ratbarScore'", RatingBar.class);
    target.tvEvaluteContent = Utils.findRequiredViewAsType(source, R.id.tv_evalute_content, "field 'tvEvaluteContent'", TextView.class);
    // The picture grid is stored as a GridView so EvaluteAdapter can give it its own image adapter
    // on each bind.
    target.gvEvalutePic = Utils.findRequiredViewAsType(source, R.id.gv_evalute_pic, "field 'gvEvalutePic'", GridView.class);
    target.tvEvaluteStore = Utils.findRequiredViewAsType(source, R.id.tv_evalute_store, "field 'tvEvaluteStore'", TextView.class);
    target.tvConsumeTime = Utils.findRequiredViewAsType(source, R.id.tv_consume_time, "field 'tvConsumeTime'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluteAdapter.EvaluteViewHolder target = this.target;
    // The holder reference is cleared before its fields, so a repeated unbind fails here instead
    // of running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be released even while the holder object itself is
    // still referenced.
    target.ivEvaluteHead = null;
    target.tvEvaluteUsername = null;
    target.ratbarScore = null;
    target.tvEvaluteContent = null;
    target.gvEvalutePic = null;
    target.tvEvaluteStore = null;
    target.tvConsumeTime = null;
    target.tvCreateTime = null;
  }
}
