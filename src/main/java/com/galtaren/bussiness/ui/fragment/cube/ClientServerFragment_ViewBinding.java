/*
 * Wires a ClientServerFragment to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up each view by id under a given root and stores it in the fragment's matching
 * field. It also attaches a click listener to tv_time_saixuan that forwards to the fragment's
 * onClick. unbind() later clears every one of those fields and removes that listener, so
 * construction must come first and unbind() works only once. The binding holds the fragment in
 * target between the two calls, and a null target marks a cleared binding.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.base.widget.ShowAllGridView;
import com.galtaren.bussiness.R;

public class ClientServerFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). unbind() relies on its null state to detect a
   * second call.
   */
  private ClientServerFragment target;

  /**
   * Keeps the clicked view so unbind() can detach its listener. It is null after unbind().
   */
  private View tvTimeSaixuanView;

  /**
   * Runs on the UI thread, since it reads and changes views. source is the root searched for every
   * id, so it must already contain the inflated layout. A lookup throws an exception naming the
   * field from its description string if the id is absent or the view has another class; fields
   * assigned before that failure stay set on the fragment.
   */
  @UiThread
  public ClientServerFragment_ViewBinding(final ClientServerFragment target, View source) {
    this.target = target;

    target.tvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable_1, "field 'tvLable1'", TextView.class);
    target.tvAllClient = Utils.findRequiredViewAsType(source, R.id.tv_all_client, "field 'tvAllClient'", TextView.class);
    target.tvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable_2, "field 'tvLable2'", TextView.class);
    target.tvAllAtock = Utils.findRequiredViewAsType(source, R.id.tv_all_atock, "field 'tvAllAtock'", TextView.class);
    target.tvLable3 = Utils.findRequiredViewAsType(source, R.id.tv_lable_3, "field 'tvLable3'", TextView.class);
    target.tvZongkucun = Utils.findRequiredViewAsType(source, R.id.tv_zongkucun, "field 'tvZongkucun'", TextView.class);
    target.tvQudao = Utils.findRequiredViewAsType(source, R.id.tv_qudao, "field 'tvQudao'", TextView.class);
    target.tvKehuXiaofeiMoney = Utils.findRequiredViewAsType(source, R.id.tv_kehu_xiaofei_money, "field 'tvKehuXiaofeiMoney'", TextView.class);
    target.ivNormal = Utils.findRequiredViewAsType(source, R.id.iv_normal, "field 'ivNormal'", ImageView.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvJieshaomoney = Utils.findRequiredViewAsType(source, R.id.tv_jieshaomoney, "field 'tvJieshaomoney'", TextView.class);
    target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'ivNo'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvTuiguangMoney = Utils.findRequiredViewAsType(source, R.id.tv_tuiguang_money, "field 'tvTuiguangMoney'", TextView.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
    target.ivBelate = Utils.findRequiredViewAsType(source, R.id.iv_belate, "field 'ivBelate'", ImageView.class);
    target.tvBelate = Utils.findRequiredViewAsType(source, R.id.tv_belate, "field 'tvBelate'", TextView.class);
    target.rlBelate = Utils.findRequiredViewAsType(source, R.id.rl_belate, "field 'rlBelate'", RelativeLayout.class);
    target.tvLaoKehuXiaofei = Utils.findRequiredViewAsType(source, R.id.tv_lao_kehu_xiaofei, "field 'tvLaoKehuXiaofei'", TextView.class);
    target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tvFriend'", TextView.class);
    target.tvPengyoujieshao = Utils.findRequiredViewAsType(source, R.id.tv_pengyoujieshao, "field 'tvPengyoujieshao'", TextView.class);
    target.ivNetwork = Utils.findRequiredViewAsType(source, R.id.iv_network, "field 'ivNetwork'", ImageView.class);
    target.tvNetwork = Utils.findRequiredViewAsType(source, R.id.tv_network, "field 'tvNetwork'", TextView.class);
    target.tvLTuiguang = Utils.findRequiredViewAsType(source, R.id.tv_l_tuiguang, "field 'tvLTuiguang'", TextView.class);
    target.rlNetwork = Utils.findRequiredViewAsType(source, R.id.rl_network, "field 'rlNetwork'", RelativeLayout.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", ImageView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvQitaQudaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_qita_qudao_money, "field 'tvQitaQudaoMoney'", TextView.class);
    target.rlOther = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
    target.gvNewCustomer = Utils.findRequiredViewAsType(source, R.id.gv_new_customer, "field 'gvNewCustomer'", ShowAllGridView.class);
    target.gvOldCustomer = Utils.findRequiredViewAsType(source, R.id.gv_old_customer, "field 'gvOldCustomer'", ShowAllGridView.class);
    // This id is bound only for its click, not to a field, so findRequiredView is used with no
    // type check and the view is kept for unbind().
    View view = Utils.findRequiredView(source, R.id.tv_time_saixuan, "method 'onClick'");
    tvTimeSaixuanView = view;
    // DebouncingOnClickListener ignores clicks from any such listener until a posted runnable
    // re-enables them, so a rapid double tap reaches onClick once. p0 is the clicked view, passed
    // on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing this.target before anything else means a second unbind()
    // fails the null check and throws IllegalStateException instead of clearing twice.
    ClientServerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be released while the fragment object
    // lives on. Code that reads these fields after unbind() gets null.
    target.tvLable1 = null;
    target.tvAllClient = null;
    target.tvLable2 = null;
    target.tvAllAtock = null;
    target.tvLable3 = null;
    target.tvZongkucun = null;
    target.tvQudao = null;
    target.tvKehuXiaofeiMoney = null;
    target.ivNormal = null;
    target.tvNormal = null;
    target.tvNumber = null;
    target.tvJieshaomoney = null;
    target.rlNormal = null;
    target.ivNo = null;
    target.tvNo = null;
    target.tvTuiguangMoney = null;
    target.rlNo = null;
    target.ivBelate = null;
    target.tvBelate = null;
    target.rlBelate = null;
    target.tvLaoKehuXiaofei = null;
    target.ivFriend = null;
    target.tvFriend = null;
    target.tvPengyoujieshao = null;
    target.ivNetwork = null;
    target.tvNetwork = null;
    target.tvLTuiguang = null;
    target.rlNetwork = null;
    target.ivOther = null;
    target.tvOther = null;
    target.tvQitaQudaoMoney = null;
    target.rlOther = null;
    target.gvNewCustomer = null;
    target.gvOldCustomer = null;

    // Removing the listener drops the anonymous class, which refers to the fragment, from the
    // view. Forgetting the view afterwards leaves the binding holding nothing.
    tvTimeSaixuanView.setOnClickListener(null);
    tvTimeSaixuanView = null;
  }
}
