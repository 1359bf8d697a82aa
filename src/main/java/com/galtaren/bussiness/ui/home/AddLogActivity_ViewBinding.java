/*
 * Binds the AddLogActivity form into the activity's fields: a list, several text inputs, eleven
 * numbered log inputs, a total label, a confirm text and two layouts. For the two time rows and
 * the confirm text, each view is found once, stored in the field, and given a debounced click
 * listener that calls the matching activity method. Those three views are also kept in this object
 * so unbind() can remove their listeners after the activity's fields have been set to null. A
 * second unbind() call throws.
 */
package com.galtaren.bussiness.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.base.widget.ShowAllListView;
import com.galtaren.bussiness.R;

public class AddLogActivity_ViewBinding implements Unbinder {
  private AddLogActivity target;

  /**
   * These are kept only so unbind() can detach listeners. By that point the target's own fields
   * are already null.
   */
  private View utilsTimeView;
  private View utilsNextTimeView;
  private View tvSureView;

  @UiThread
  public AddLogActivity_ViewBinding(AddLogActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLogActivity_ViewBinding(final AddLogActivity target, View source) {
    this.target = target;

    // This variable is reused for each view that also takes a click handler. The view is found,
    // cast into the field, remembered, and then given its listener.
    View view;
    // The message names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.utils_time, "field 'utilsTime' and method 'onClickYuYueTime'");
    target.utilsTime = Utils.castView(view, R.id.utils_time, "field 'utilsTime'", MyItemTextView.class);
    utilsTimeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open the
    // time picker handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYuYueTime();
      }
    });
    target.lvAddList = Utils.findRequiredViewAsType(source, R.id.lv_add_list, "field 'lvAddList'", ShowAllListView.class);
    target.edtNursingSit = Utils.findRequiredViewAsType(source, R.id.edt_nursing_sit, "field 'edtNursingSit'", EditText.class);
    target.edtSuggest = Utils.findRequiredViewAsType(source, R.id.edt_suggest, "field 'edtSuggest'", EditText.class);
    target.edtTold = Utils.findRequiredViewAsType(source, R.id.edt_told, "field 'edtTold'", EditText.class);
    // This follows the same pattern as utilsTime: the found view becomes the field, is stored for
    // unbinding, and forwards clicks to onClickNextTime.
    view = Utils.findRequiredView(source, R.id.utils_next_time, "field 'utilsNextTime' and method 'onClickNextTime'");
    target.utilsNextTime = Utils.castView(view, R.id.utils_next_time, "field 'utilsNextTime'", MyItemTextView.class);
    utilsNextTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextTime();
      }
    });
    target.linAddLay = Utils.findRequiredViewAsType(source, R.id.lin_add_lay, "field 'linAddLay'", LinearLayout.class);
    target.edtLog1 = Utils.findRequiredViewAsType(source, R.id.edt_log1, "field 'edtLog1'", EditText.class);
    target.edtLog2 = Utils.findRequiredViewAsType(source, R.id.edt_log2, "field 'edtLog2'", EditText.class);
    target.edtLog3 = Utils.findRequiredViewAsType(source, R.id.edt_log3, "field 'edtLog3'", EditText.class);
    target.edtLog4 = Utils.findRequiredViewAsType(source, R.id.edt_log4, "field 'edtLog4'", EditText.class);
    target.edtLog5 = Utils.findRequiredViewAsType(source, R.id.edt_log5, "field 'edtLog5'", EditText.class);
    target.edtLog6 = Utils.findRequiredViewAsType(source, R.id.edt_log6, "field 'edtLog6'", EditText.class);
    target.edtLog7 = Utils.findRequiredViewAsType(source, R.id.edt_log7, "field 'edtLog7'", EditText.class);
    target.edtLog8 = Utils.findRequiredViewAsType(source, R.id.edt_log8, "field 'edtLog8'", EditText.class);
    target.edtLog9 = Utils.findRequiredViewAsType(source, R.id.edt_log9, "field 'edtLog9'", EditText.class);
    target.edtLog10 = Utils.findRequiredViewAsType(source, R.id.edt_log10, "field 'edtLog10'", EditText.class);
    target.edtLog11 = Utils.findRequiredViewAsType(source, R.id.edt_log11, "field 'edtLog11'", EditText.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // A click on the confirm text calls sendOrder. Debouncing keeps a quick double tap from
    // sending twice.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sendOrder'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendOrder();
      }
    });
    target.linSureLay = Utils.findRequiredViewAsType(source, R.id.lin_sure_lay, "field 'linSureLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLogActivity target = this.target;
    // The first unbind() clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.utilsTime = null;
    target.lvAddList = null;
    target.edtNursingSit = null;
    target.edtSuggest = null;
    target.edtTold = null;
    target.utilsNextTime = null;
    target.linAddLay = null;
    target.edtLog1 = null;
    target.edtLog2 = null;
    target.edtLog3 = null;
    target.edtLog4 = null;
    target.edtLog5 = null;
    target.edtLog6 = null;
    target.edtLog7 = null;
    target.edtLog8 = null;
    target.edtLog9 = null;
    target.edtLog10 = null;
    target.edtLog11 = null;
    target.tvAllMoney = null;
    target.tvSure = null;
    target.linSureLay = null;

    // The listeners are removed through the stored views because the target's fields were set to
    // null just above.
    utilsTimeView.setOnClickListener(null);
    utilsTimeView = null;
    utilsNextTimeView.setOnClickListener(null);
    utilsNextTimeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
