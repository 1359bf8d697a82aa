/*
 * Wires the views of an ArchivesActivity layout into that activity's fields and later releases
 * them. The one-argument constructor takes the activity's window decor view as the search root and
 * hands off to the two-argument constructor, which looks up each view by resource id, checks its
 * type and stores it on the target. unbind() is meant to be called once after construction: it
 * drops the stored target first and then sets every bound field back to null, so the activity
 * holds no view references afterwards.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.bussiness.R;

public class ArchivesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; a null value here marks the bindings as
   * already cleared.
   */
  private ArchivesActivity target;

  @UiThread
  public ArchivesActivity_ViewBinding(ArchivesActivity target) {
    // Searching from the decor view covers the whole window, so any id placed by setContentView
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchivesActivity_ViewBinding(ArchivesActivity target, View source) {
    // Stored before any lookup so that unbind() can reach the activity later.
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field when
    // the id is absent from source or the view has another type, so a layout lacking any of these
    // ids fails here instead of leaving a null field.
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tabOrder, "field 'tabOrder'", TabLayout.class);
    target.tvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top_1, "field 'tvTop1'", TextView.class);
    target.tvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top_2, "field 'tvTop2'", TextView.class);
    target.tvTop3 = Utils.findRequiredViewAsType(source, R.id.tv_top_3, "field 'tvTop3'", TextView.class);
    target.tvTop4 = Utils.findRequiredViewAsType(source, R.id.tv_top_4, "field 'tvTop4'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The two bottom rows each bind an EditText and a LinearLayout under separate ids.
    target.etBottom1 = Utils.findRequiredViewAsType(source, R.id.et_bottom1, "field 'etBottom1'", EditText.class);
    target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'llBottom1'", LinearLayout.class);
    target.etBottom2 = Utils.findRequiredViewAsType(source, R.id.et_bottom2, "field 'etBottom2'", EditText.class);
    target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'llBottom2'", LinearLayout.class);
    // The MyItemTextView fields follow an index-plus-name pattern from 0 to 18, with 72 and 82
    // bound last; field names match their ids apart from case and underscores, so renaming one
    // means changing both the layout id and the activity field.
    target.mtv0Fuwushijian = Utils.findRequiredViewAsType(source, R.id.mtv_0_fuwushijian, "field 'mtv0Fuwushijian'", MyItemTextView.class);
    target.mtv1Dianpu = Utils.findRequiredViewAsType(source, R.id.mtv_1_dianpu, "field 'mtv1Dianpu'", MyItemTextView.class);
    target.mtv2Fuwuxiangmu = Utils.findRequiredViewAsType(source, R.id.mtv_2_fuwuxiangmu, "field 'mtv2Fuwuxiangmu'", MyItemTextView.class);
    target.mtv3Caozuofangshi = Utils.findRequiredViewAsType(source, R.id.mtv_3_caozuofangshi, "field 'mtv3Caozuofangshi'", MyItemTextView.class);
    target.mtv4Fuwuyuangong = Utils.findRequiredViewAsType(source, R.id.mtv_4_fuwuyuangong, "field 'mtv4Fuwuyuangong'", MyItemTextView.class);
    target.mtv5Jianzhongcishu = Utils.findRequiredViewAsType(source, R.id.mtv_5_jianzhongcishu, "field 'mtv5Jianzhongcishu'", MyItemTextView.class);
    target.mtv6Jianzhonghoutizhong = Utils.findRequiredViewAsType(source, R.id.mtv_6_jianzhonghoutizhong, "field 'mtv6Jianzhonghoutizhong'", MyItemTextView.class);
    target.mtv7Jianzhonghoufuyao = Utils.findRequiredViewAsType(source, R.id.mtv_7_jianzhonghoufuyao, "field 'mtv7Jianzhonghoufuyao'", MyItemTextView.class);
    target.mtv8Jianzhongchicun = Utils.findRequiredViewAsType(source, R.id.mtv_8_jianzhongchicun, "field 'mtv8Jianzhongchicun'", MyItemTextView.class);
    target.mtv9Jianzhonghoudatui = Utils.findRequiredViewAsType(source, R.id.mtv_9_jianzhonghoudatui, "field 'mtv9Jianzhonghoudatui'", MyItemTextView.class);
    target.mtv10Jianzhongchicun = Utils.findRequiredViewAsType(source, R.id.mtv_10_jianzhongchicun, "field 'mtv10Jianzhongchicun'", MyItemTextView.class);
    target.mtv11Xiacihullitime = Utils.findRequiredViewAsType(source, R.id.mtv_11_xiacihullitime, "field 'mtv11Xiacihullitime'", MyItemTextView.class);
    target.mtv12Xiangmucishu = Utils.findRequiredViewAsType(source, R.id.mtv_12_xiangmucishu, "field 'mtv12Xiangmucishu'", MyItemTextView.class);
    target.mtv13Xiaohaocishu = Utils.findRequiredViewAsType(source, R.id.mtv_13_xiaohaocishu, "field 'mtv13Xiaohaocishu'", MyItemTextView.class);
    target.mtv14Xiaohaoshijian = Utils.findRequiredViewAsType(source, R.id.mtv_14_xiaohaoshijian, "field 'mtv14Xiaohaoshijian'", MyItemTextView.class);
    target.mtv15Shengyucishu = Utils.findRequiredViewAsType(source, R.id.mtv_15_shengyucishu, "field 'mtv15Shengyucishu'", MyItemTextView.class);
    target.mtv16Fuwuyuangong = Utils.findRequiredViewAsType(source, R.id.mtv_16_fuwuyuangong, "field 'mtv16Fuwuyuangong'", MyItemTextView.class);
    target.mtv17Huliqiangkuang = Utils.findRequiredViewAsType(source, R.id.mtv_17_huliqiangkuang, "field 'mtv17Huliqiangkuang'", MyItemTextView.class);
    target.mtv18Jianyifangan = Utils.findRequiredViewAsType(source, R.id.mtv_18_jianyifangan, "field 'mtv18Jianyifangan'", MyItemTextView.class);
    target.mtv72Jianzhonghoushoubi = Utils.findRequiredViewAsType(source, R.id.mtv_72_jianzhonghoushoubi, "field 'mtv72Jianzhonghoushoubi'", MyItemTextView.class);
    target.mtv82Jianzhongchicun = Utils.findRequiredViewAsType(source, R.id.mtv_82_jianzhongchicun, "field 'mtv82Jianzhongchicun'", MyItemTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing so the fields can still be reached after this.target is
    // nulled.
    ArchivesActivity target = this.target;
    // A second unbind() call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding object itself stops referencing the activity.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other, or the activity keeps that view reference after unbind.
    target.tabOrder = null;
    target.tvTop1 = null;
    target.tvTop2 = null;
    target.tvTop3 = null;
    target.tvTop4 = null;
    target.llTop = null;
    target.etBottom1 = null;
    target.llBottom1 = null;
    target.etBottom2 = null;
    target.llBottom2 = null;
    target.mtv0Fuwushijian = null;
    target.mtv1Dianpu = null;
    target.mtv2Fuwuxiangmu = null;
    target.mtv3Caozuofangshi = null;
    target.mtv4Fuwuyuangong = null;
    target.mtv5Jianzhongcishu = null;
    target.mtv6Jianzhonghoutizhong = null;
    target.mtv7Jianzhonghoufuyao = null;
    target.mtv8Jianzhongchicun = null;
    target.mtv9Jianzhonghoudatui = null;
    target.mtv10Jianzhongchicun = null;
    target.mtv11Xiacihullitime = null;
    target.mtv12Xiangmucishu = null;
    target.mtv13Xiaohaocishu = null;
    target.mtv14Xiaohaoshijian = null;
    target.mtv15Shengyucishu = null;
    target.mtv16Fuwuyuangong = null;
    target.mtv17Huliqiangkuang = null;
    target.mtv18Jianyifangan = null;
    target.mtv72Jianzhonghoushoubi = null;
    target.mtv82Jianzhongchicun = null;
  }
}
