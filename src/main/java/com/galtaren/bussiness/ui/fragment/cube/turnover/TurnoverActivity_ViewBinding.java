/*
 * Binds six views of a TurnoverActivity layout (a bar chart, a pie chart, two GridViews and two
 * TextViews) into the activity's fields, and clears them again. The constructor looks up each view
 * by id under a source view and casts it to the field's type. unbind() sets every field to null
 * and can succeed only once per binding object.
 */
package com.galtaren.bussiness.ui.fragment.cube.turnover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.galtaren.bussiness.R;

public class TurnoverActivity_ViewBinding implements Unbinder {
  private TurnoverActivity target;

  @UiThread
  public TurnoverActivity_ViewBinding(TurnoverActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnoverActivity_ViewBinding(TurnoverActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.barChat = Utils.findRequiredViewAsType(source, R.id.bar_chat, "field 'barChat'", BarChart.class);
    target.sagGraidview = Utils.findRequiredViewAsType(source, R.id.sag_graidview, "field 'sagGraidview'", GridView.class);
    target.sagGraidview2 = Utils.findRequiredViewAsType(source, R.id.sag_graidview2, "field 'sagGraidview2'", GridView.class);
    target.pcChart = Utils.findRequiredViewAsType(source, R.id.pc_chart, "field 'pcChart'", PieChart.class);
    target.tvXiangmuming = Utils.findRequiredViewAsType(source, R.id.tv_xiangmuming, "field 'tvXiangmuming'", TextView.class);
    target.tvXiangmuming2 = Utils.findRequiredViewAsType(source, R.id.tv_xiangmuming2, "field 'tvXiangmuming2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnoverActivity target = this.target;
    // The first unbind() sets target to null, so any later call fails here instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChat = null;
    target.sagGraidview = null;
    target.sagGraidview2 = null;
    target.pcChart = null;
    target.tvXiangmuming = null;
    target.tvXiangmuming2 = null;
  }
}
