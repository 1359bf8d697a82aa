/*
 * Binds RechargeMemberCardActivity's list, OK button and six member-detail views (head image,
 * name, phone and three text values). Debounced OK clicks go to the no-argument onViewClicked. The
 * button view is kept so unbind can remove that listener after all eight fields are nulled. The
 * one-argument constructor searches the window's decor view, so the layout must be set, and unbind
 * may run only once.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills RechargeMemberCardActivity's view fields and sends clicks on one of its views to
 * onViewClicked. unbind clears the fields and detaches the listeners.
 */
public class RechargeMemberCardActivity_ViewBinding implements Unbinder {
  private RechargeMemberCardActivity target;

  private View btnOkView;

  @UiThread
  public RechargeMemberCardActivity_ViewBinding(RechargeMemberCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeMemberCardActivity_ViewBinding(final RechargeMemberCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or the view has another type, so the layout must hold
    // all eight ids.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view argument: the button is the only clickable view bound here.
        target.onViewClicked();
      }
    });
    // These six detail views are looked up after the listener is set and have no listeners of
    // their own.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvJinger = Utils.findRequiredViewAsType(source, R.id.tv_jinger, "field 'tvJinger'", TextView.class);
    target.tvAllJinger = Utils.findRequiredViewAsType(source, R.id.tv_all_jinger, "field 'tvAllJinger'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeMemberCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvList = null;
    target.btnOk = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvJinger = null;
    target.tvAllJinger = null;
    target.tvTime = null;

    // Uses the kept view because target.btnOk was nulled above.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
