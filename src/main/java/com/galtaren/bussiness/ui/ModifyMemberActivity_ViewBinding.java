/*
 * Wires a ModifyMemberActivity's views into its fields and click handler, then undoes that wiring.
 * The constructor looks up each id under a source view, casts it and stores it in the target. Four
 * of these views (head image, sex, shoplifting and constellation items) also get a click listener
 * that forwards to target.onViewClicked, and are kept in this object's own fields. unbind must run
 * after construction and only once: it nulls the target's fields, then removes the four listeners
 * through the saved views.
 */
package com.galtaren.bussiness.ui;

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

public class ModifyMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private ModifyMemberActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for the three View fields
   * below.
   */
  private View ivHeadView;

  private View utilsSexView;

  private View itemShopliftingView;

  private View itemConstellationView;

  @UiThread
  public ModifyMemberActivity_ViewBinding(ModifyMemberActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyMemberActivity_ViewBinding(final ModifyMemberActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source, with the description text in the error;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // Each click passes the clicked view to the one target method, so the four bound views share a
    // single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use the combined find-and-cast call and need no saved View,
    // because unbind has no listener to remove from them.
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.utils_sex, "field 'utilsSex' and method 'onViewClicked'");
    target.utilsSex = Utils.castView(view, R.id.utils_sex, "field 'utilsSex'", MyItemTextView.class);
    utilsSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtWx = Utils.findRequiredViewAsType(source, R.id.edt_wx, "field 'edtWx'", EditText.class);
    target.edtBloodType = Utils.findRequiredViewAsType(source, R.id.edt_blood_type, "field 'edtBloodType'", EditText.class);
    target.edtHeight = Utils.findRequiredViewAsType(source, R.id.edt_height, "field 'edtHeight'", EditText.class);
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edtWeight'", EditText.class);
    target.edtPeriod = Utils.findRequiredViewAsType(source, R.id.edt_period, "field 'edtPeriod'", EditText.class);
    target.edtSpeciality = Utils.findRequiredViewAsType(source, R.id.edt_speciality, "field 'edtSpeciality'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtMemberNumber = Utils.findRequiredViewAsType(source, R.id.edt_member_number, "field 'edtMemberNumber'", EditText.class);
    target.edtIntroduce = Utils.findRequiredViewAsType(source, R.id.edt_introduce, "field 'edtIntroduce'", EditText.class);
    target.edtPrincipal = Utils.findRequiredViewAsType(source, R.id.edt_principal, "field 'edtPrincipal'", EditText.class);
    target.edtRecommend = Utils.findRequiredViewAsType(source, R.id.edt_recommend, "field 'edtRecommend'", EditText.class);
    view = Utils.findRequiredView(source, R.id.item_shoplifting, "field 'itemShoplifting' and method 'onViewClicked'");
    target.itemShoplifting = Utils.castView(view, R.id.item_shoplifting, "field 'itemShoplifting'", MyItemTextView.class);
    itemShopliftingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtChannel = Utils.findRequiredViewAsType(source, R.id.edt_channel, "field 'edtChannel'", EditText.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.item_constellation, "field 'itemConstellation' and method 'onViewClicked'");
    target.itemConstellation = Utils.castView(view, R.id.item_constellation, "field 'itemConstellation'", MyItemTextView.class);
    itemConstellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // itemBirthday is bound like the other MyItemTextView items but gets no listener here, so its
    // clicks are not forwarded to onViewClicked.
    target.itemBirthday = Utils.findRequiredViewAsType(source, R.id.item_birthday, "field 'itemBirthday'", MyItemTextView.class);
    target.edtType = Utils.findRequiredViewAsType(source, R.id.edt_type, "field 'edtType'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyMemberActivity target = this.target;
    // Because target is cleared just below, a second unbind fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor stored in the target.
    target.ivHead = null;
    target.edtUsername = null;
    target.utilsSex = null;
    target.edtWx = null;
    target.edtBloodType = null;
    target.edtHeight = null;
    target.edtWeight = null;
    target.edtPeriod = null;
    target.edtSpeciality = null;
    target.edtAddress = null;
    target.edtEmail = null;
    target.edtMemberNumber = null;
    target.edtIntroduce = null;
    target.edtPrincipal = null;
    target.edtRecommend = null;
    target.itemShoplifting = null;
    target.edtChannel = null;
    target.edtRemark = null;
    target.itemConstellation = null;
    target.itemBirthday = null;
    target.edtType = null;

    // Listeners are removed through the saved views rather than through target, whose fields were
    // just nulled.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    utilsSexView.setOnClickListener(null);
    utilsSexView = null;
    itemShopliftingView.setOnClickListener(null);
    itemShopliftingView = null;
    itemConstellationView.setOnClickListener(null);
    itemConstellationView = null;
  }
}
