/*
 * Connects XiaoFeiActivity's views to its fields and wires three click handlers: utils_time calls
 * onClickYuYueTime, utils_next_time calls onClickNextTime and tv_sure calls sendOrder. Every
 * lookup is required, so a layout missing any of these ids makes construction throw with the
 * quoted field description in the message. The three clickable views are kept in fields of their
 * own, so unbind can detach their listeners after clearing every activity field. Binding and
 * unbinding are marked for the UI thread.
 */
package com.galtaren.bussiness.ui.fragment.client;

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

public class XiaoFeiActivity_ViewBinding implements Unbinder {
  private XiaoFeiActivity target;

  /**
   * Held only so unbind can remove this view's listener; the same holds for the two fields below.
   */
  private View utilsTimeView;

  private View utilsNextTimeView;

  private View tvSureView;

  @UiThread
  public XiaoFeiActivity_ViewBinding(XiaoFeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoFeiActivity_ViewBinding(final XiaoFeiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.utils_time, "field 'utilsTime' and method 'onClickYuYueTime'");
    // castView checks that the view found is a MyItemTextView before assigning it.
    target.utilsTime = Utils.castView(view, R.id.utils_time, "field 'utilsTime'", MyItemTextView.class);
    utilsTimeView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until a runnable posted to the
    // main thread turns clicking back on, so a quick double tap usually triggers one call.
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
    // Eleven text fields, edtLog1 to edtLog11, each bound to the id with the same number.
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
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sendOrder'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // sendOrder goes through the same debouncing as the other two handlers.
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
    XiaoFeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws above instead of touching the fields
    // twice.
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

    // Detaching the listeners drops the views' references to the anonymous handlers, which hold
    // the activity.
    utilsTimeView.setOnClickListener(null);
    utilsTimeView = null;
    utilsNextTimeView.setOnClickListener(null);
    utilsNextTimeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
