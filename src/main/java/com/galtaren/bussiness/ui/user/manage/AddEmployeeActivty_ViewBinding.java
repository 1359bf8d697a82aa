/*
 * Construction finds the avatar, sex and position views plus the name, phone, password and note
 * fields of AddEmployeeActivty in the root and stores them in its fields. The three tappable views
 * each get a debouncing listener that forwards the view to onViewClicked, which picks the action
 * by id. unbind clears every field and listener and may be called only once.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * ButterKnife.bind finds this class by the activity's runtime class name, so it serves plain
 * AddEmployeeActivty instances.
 */
public class AddEmployeeActivty_ViewBinding implements Unbinder {
  private AddEmployeeActivty target;

  /**
   * Held so unbind can remove the avatar listener; the next two fields do the same for sex and
   * position.
   */
  private View viewIvEmployeeHead;

  private View viewTvEmployeeSex;

  private View viewTvEmployeePosition;

  @UiThread
  public AddEmployeeActivty_ViewBinding(AddEmployeeActivty target) {
    // The decor view must already hold the form's layout, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEmployeeActivty_ViewBinding(final AddEmployeeActivty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_employee_head, "field 'ivEmployeeHead' and method 'onViewClicked'");
    target.ivEmployeeHead = Utils.castView(view, R.id.iv_employee_head, "field 'ivEmployeeHead'", ImageView.class);
    viewIvEmployeeHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is forwarded because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.edtEmployeeName = Utils.findRequiredViewAsType(source, R.id.edt_employee_name, "field 'edtEmployeeName'", EditText.class);
    target.edtEmployeePhone = Utils.findRequiredViewAsType(source, R.id.edt_employee_phone, "field 'edtEmployeePhone'", EditText.class);
    // The password field is required here, so this layout must contain edt_employee_password.
    target.edtEmployeePassword = Utils.findRequiredViewAsType(source, R.id.edt_employee_password, "field 'edtEmployeePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_employee_sex, "field 'tvEmployeeSex' and method 'onViewClicked'");
    target.tvEmployeeSex = Utils.castView(view, R.id.tv_employee_sex, "field 'tvEmployeeSex'", TextView.class);
    viewTvEmployeeSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_employee_position, "field 'tvEmployeePosition' and method 'onViewClicked'");
    target.tvEmployeePosition = Utils.castView(view, R.id.tv_employee_position, "field 'tvEmployeePosition'", TextView.class);
    viewTvEmployeePosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtEmployeeNote = Utils.findRequiredViewAsType(source, R.id.edt_employee_note, "field 'edtEmployeeNote'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmployeeActivty target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmployeeHead = null;
    target.edtEmployeeName = null;
    target.edtEmployeePhone = null;
    target.edtEmployeePassword = null;
    target.tvEmployeeSex = null;
    target.tvEmployeePosition = null;
    target.edtEmployeeNote = null;

    // Removing the listeners frees the views from the activity captured in each one.
    viewIvEmployeeHead.setOnClickListener(null);
    viewIvEmployeeHead = null;
    viewTvEmployeeSex.setOnClickListener(null);
    viewTvEmployeeSex = null;
    viewTvEmployeePosition.setOnClickListener(null);
    viewTvEmployeePosition = null;
  }
}
