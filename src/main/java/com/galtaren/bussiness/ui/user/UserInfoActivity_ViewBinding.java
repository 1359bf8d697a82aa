/*
 * Binds eleven profile views into UserInfoActivity: two MyItemTextView rows, the head image and
 * eight EditText inputs. Clicks on the work row, the head image and the sex row go to one handler
 * that receives the clicked view, while the text inputs get no listeners. Each clickable view is
 * also kept in this binding, so unbind can detach its listener after the eleven activity fields
 * are nulled.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.bussiness.R;

/**
 * Fills UserInfoActivity's view fields and sends clicks on three of its views to onViewClicked.
 * unbind clears the fields and detaches the listeners.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Saved clickable views, one for each listener set in the constructor.
   */
  private View edtWorkView;
  private View ivHeadView;
  private View utilsSexView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edt_work, "field 'edtWork' and method 'onViewClicked'");
    // edtWork is a MyItemTextView despite its edt prefix, so castView rejects an EditText placed
    // at this id.
    target.edtWork = Utils.castView(view, R.id.edt_work, "field 'edtWork'", MyItemTextView.class);
    edtWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step, since no listener needs the raw view.
    target.edtSpeciality = Utils.findRequiredViewAsType(source, R.id.edt_speciality, "field 'edtSpeciality'", EditText.class);
    target.edtDream = Utils.findRequiredViewAsType(source, R.id.edt_dream, "field 'edtDream'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // utilsSex is cast to MyItemTextView, the same type as edtWork.
    view = Utils.findRequiredView(source, R.id.utils_sex, "field 'utilsSex' and method 'onViewClicked'");
    target.utilsSex = Utils.castView(view, R.id.utils_sex, "field 'utilsSex'", MyItemTextView.class);
    utilsSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining six inputs are required too; if any of their ids is absent from the layout,
    // binding throws.
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    target.edtDian = Utils.findRequiredViewAsType(source, R.id.edt_dian, "field 'edtDian'", EditText.class);
    target.edtWorkYear = Utils.findRequiredViewAsType(source, R.id.edt_work_year, "field 'edtWorkYear'", EditText.class);
    target.edtWx = Utils.findRequiredViewAsType(source, R.id.edt_wx, "field 'edtWx'", EditText.class);
    target.edtQq = Utils.findRequiredViewAsType(source, R.id.edt_qq, "field 'edtQq'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtWork = null;
    target.edtSpeciality = null;
    target.edtDream = null;
    target.ivHead = null;
    target.utilsSex = null;
    target.edtUsername = null;
    target.edtDian = null;
    target.edtWorkYear = null;
    target.edtWx = null;
    target.edtQq = null;
    target.edtAddress = null;

    // Only the three clickable views need detaching; the eight EditText fields were only nulled
    // above.
    edtWorkView.setOnClickListener(null);
    edtWorkView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    utilsSexView.setOnClickListener(null);
    utilsSexView = null;
  }
}
