/*
 * Binding runs once, in a constructor: each view is looked up by id under the source view,
 * type-checked against its field and stored on the target. Each of the ten clickable views is also
 * kept in a private field here and given a debounced listener that passes the clicked view to
 * target.onViewClicked(View), which must tell the views apart from that argument. unbind must be
 * called at most once after construction; it clears the target's fields first, then uses the
 * private references to remove the listeners.
 */
package com.galtaren.bussiness.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.bussiness.R;

/**
 * Fills CustomerActivity's view fields and sends clicks on ten of its views to onViewClicked.
 * unbind clears the fields and detaches the listeners.
 */
public class CustomerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null, which is how a second call
   * is detected.
   */
  private CustomerActivity target;

  /**
   * Kept apart from target.tvReturn because unbind nulls the target's fields before it removes
   * listeners and still needs the view then; the other nine View fields here serve the same
   * purpose.
   */
  private View tvReturnView;
  private View ivBackView;
  private View tvXiaofeiView;
  private View llUserView;
  private View utilsProductItemsView;
  private View utilsConsumeView;
  private View utilsClubCardView;
  private View utilsTestView;
  private View utilsRecordView;
  private View utilsExchargeView;

  @UiThread
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if no view with this id exists under source; the quoted text
    // names the field and method for that message.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    // Fails with IllegalStateException naming the field if the view is not a TextView.
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click's
    // re-enable post has run on the main thread, so a double tap does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so one handler can branch on which of the ten views
        // fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and get no private View field,
    // as unbind has no listener to remove from them.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiaofei, "field 'tvXiaofei' and method 'onViewClicked'");
    target.tvXiaofei = Utils.castView(view, R.id.tv_xiaofei, "field 'tvXiaofei'", TextView.class);
    tvXiaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tv_yuE, "field 'tvYuE'", TextView.class);
    target.ivBi = Utils.findRequiredViewAsType(source, R.id.iv_bi, "field 'ivBi'", ImageView.class);
    target.rlRed = Utils.findRequiredViewAsType(source, R.id.rl_red, "field 'rlRed'", RelativeLayout.class);
    target.tvMemberLevel = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tvMemberLevel'", TextView.class);
    target.tvAllScore = Utils.findRequiredViewAsType(source, R.id.tv_all_score, "field 'tvAllScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six MyItemTextView rows follow the same pattern, each checked against MyItemTextView.
    view = Utils.findRequiredView(source, R.id.utils_product_items, "field 'utilsProductItems' and method 'onViewClicked'");
    target.utilsProductItems = Utils.castView(view, R.id.utils_product_items, "field 'utilsProductItems'", MyItemTextView.class);
    utilsProductItemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.utils_consume, "field 'utilsConsume' and method 'onViewClicked'");
    target.utilsConsume = Utils.castView(view, R.id.utils_consume, "field 'utilsConsume'", MyItemTextView.class);
    utilsConsumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.utils_club_card, "field 'utilsClubCard' and method 'onViewClicked'");
    target.utilsClubCard = Utils.castView(view, R.id.utils_club_card, "field 'utilsClubCard'", MyItemTextView.class);
    utilsClubCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.utils_test, "field 'utilsTest' and method 'onViewClicked'");
    target.utilsTest = Utils.castView(view, R.id.utils_test, "field 'utilsTest'", MyItemTextView.class);
    utilsTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.utils_record, "field 'utilsRecord' and method 'onViewClicked'");
    target.utilsRecord = Utils.castView(view, R.id.utils_record, "field 'utilsRecord'", MyItemTextView.class);
    utilsRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.utils_excharge, "field 'utilsExcharge' and method 'onViewClicked'");
    target.utilsExcharge = Utils.castView(view, R.id.utils_excharge, "field 'utilsExcharge'", MyItemTextView.class);
    utilsExchargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, with no listener; a missing tv_enter_time still fails the whole constructor
    // after the earlier listeners are already attached.
    target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enter_time, "field 'tvEnterTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerActivity target = this.target;
    // A second unbind throws here instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no reference to any bound view, so code touching these fields
    // later sees null.
    target.tvReturn = null;
    target.ivBack = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvXiaofei = null;
    target.tvYuE = null;
    target.ivBi = null;
    target.rlRed = null;
    target.tvMemberLevel = null;
    target.tvAllScore = null;
    target.llUser = null;
    target.utilsProductItems = null;
    target.utilsConsume = null;
    target.utilsClubCard = null;
    target.utilsTest = null;
    target.utilsRecord = null;
    target.utilsExcharge = null;
    target.tvEnterTime = null;

    // Removes each listener, since every one holds a reference to target, then drops the view so
    // this object holds none either.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvXiaofeiView.setOnClickListener(null);
    tvXiaofeiView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    utilsProductItemsView.setOnClickListener(null);
    utilsProductItemsView = null;
    utilsConsumeView.setOnClickListener(null);
    utilsConsumeView = null;
    utilsClubCardView.setOnClickListener(null);
    utilsClubCardView = null;
    utilsTestView.setOnClickListener(null);
    utilsTestView = null;
    utilsRecordView.setOnClickListener(null);
    utilsRecordView = null;
    utilsExchargeView.setOnClickListener(null);
    utilsExchargeView = null;
  }
}
