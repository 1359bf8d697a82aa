/*
 * Edits the signed-in user's profile: it loads the profile, lets the user change avatar, sex and
 * position, and saves after checking the fields. onCreate registers on the EventBus and requests
 * the profile as order 1; dataBack fills the views and the imagePath, sex and position_id fields,
 * which later edits overwrite. The avatar goes from the photo picker to onActivityResult to
 * ImageTools.loadImage, whose result arrives as order 2; the position arrives as a StaffBean event
 * after PositionActivity; sex comes from a two-item picker. save checks the fields in a fixed
 * order and sends the profile as order 3.
 */
package com.galtaren.bussiness.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.AuthInfoBean;
import com.galtaren.bussiness.bean.StaffBean;
import com.galtaren.bussiness.ui.user.manage.PositionActivity;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.ImageTools;
import com.galtaren.bussiness.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity {

  @BindView(R.id.edt_work)
  MyItemTextView edtWork;
  @BindView(R.id.edt_speciality)
  EditText edtSpeciality;
  @BindView(R.id.edt_dream)
  EditText edtDream;
  @BindView(R.id.iv_head)
  ImageView ivHead;
  @BindView(R.id.utils_sex)
  MyItemTextView utilsSex;
  @BindView(R.id.edt_username)
  EditText edtUsername;
  @BindView(R.id.edt_dian)
  EditText edtDian;
  @BindView(R.id.edt_work_year)
  EditText edtWorkYear;
  @BindView(R.id.edt_wx)
  EditText edtWx;
  @BindView(R.id.edt_qq)
  EditText edtQq;
  @BindView(R.id.edt_address)
  EditText edtAddress;

  /**
   * Picker items filled in initUI, with the male label at index 0 and the female label at index 1.
   */
  private List<String> pList = new ArrayList<>();

  /**
   * Avatar path sent on save, set from the loaded profile or from the order 2 result; an empty
   * value blocks saving.
   */
  private String imagePath;
  // 1 = male, 0 = female
  private int sex = 0;
  /**
   * 0 means no position chosen and blocks saving; set from the profile or from a StaffBean event.
   */
  private int position_id = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_info);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    onSimpleActionBar();
    setSimpleActionBar("我的信息", "保存", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        save();
      }
    });
    // Order 1 routes the profile response to the first case in dataBack.
    httpCent.userInfo(AuthManager.getId(), this, 1);
    initUI();
  }

  @Override
  public void initUI() {
    super.initUI();
    // This order matters: showSex defaults to index 1, the female label.
    pList.add("男");
    pList.add("女");
  }

  @Override
  public void dataBack(Object data, int order) {
    super.dataBack(data, order);
    switch (order) {
      case 1:
        // A null bean leaves every view and field at its default.
        AuthInfoBean bean = JSONObject.parseObject(data.toString(), AuthInfoBean.class);
        if (bean != null) {
          imagePath = bean.getImg();
          sex = bean.getSex();
          position_id = bean.getPosition_id();
          GlideUtils.loadCricle(UserInfoActivity.this, ivHead, bean.getImg(), R.drawable.default_head);
          edtUsername.setText(bean.getName());
          // Sex 0 shows the female label and any other value the male one.
          utilsSex.setMsg(bean.getSex() == 0 ? "女" : "男");
          edtDian.setText(bean.getShopName());
          // The year count is shown with a suffix that save strips again, e.g. "5年" is sent as
          // "5".
          edtWorkYear.setText(bean.getWork_year() + "年");
          edtSpeciality.setText(bean.getMy_speciality());
          edtDream.setText(bean.getMy_dream());
          edtWx.setText(bean.getWx());
          edtQq.setText(bean.getQq());
          edtAddress.setText(bean.getAddress());
        }
        break;
      case 2:
        imagePath = (String) data;
        GlideUtils.loadCricle(UserInfoActivity.this, ivHead, imagePath);
        break;
    }
  }

  private void save() {
    // Checking stops at the first empty field and shows a toast for it; sex has no check here.
    if (TextUtils.isEmpty(imagePath)) {
      mToast("上传头像不能为空！");
      return;
    }
    if (TextUtils.isEmpty(getStr(edtUsername))) {
      mToast("姓名不能为空！");
      return;
    }
    if (TextUtils.isEmpty(getStr(edtDian))) {
      mToast("店名不能为空！");
      return;
    }
    if (position_id == 0) {
      mToast("职务不能为空！");
      return;
    }
    if (TextUtils.isEmpty(getStr(edtWorkYear))) {
      mToast("工作年限不能为空！");
      return;
    }
    if (TextUtils.isEmpty(getStr(edtSpeciality))) {
      mToast("特长不能为空！");
      return;
    }
    if (TextUtils.isEmpty(getStr(edtDream))) {
      mToast("梦想不能为空！");
      return;
    }
    if (TextUtils.isEmpty(getStr(edtWx))) {
      mToast("微信不能为空！");
      return;
    }
    if (TextUtils.isEmpty(getStr(edtQq))) {
      mToast("QQ不能为空！");
      return;
    }
    if (TextUtils.isEmpty(getStr(edtAddress))) {
      mToast("地址不能为空！");
      return;
    }
    // Sends the profile, with the year suffix removed, as order 3.
    httpCent.saveUserInfo(imagePath, getStr(edtUsername), sex, position_id, getStr(edtQq),
            getStr(edtWx), getStr(edtWorkYear).replace("年", ""), getStr(edtSpeciality), getStr(edtDream), getStr(edtAddress), this, 3);
  }

  @OnClick({R.id.edt_work, R.id.iv_head, R.id.utils_sex})
  public void onViewClicked(View v) {
    switch (v.getId()) {
      case R.id.edt_work:
        openActivity(PositionActivity.class);
        break;
      case R.id.iv_head:
        // Asks for one photo under request code 100, which onActivityResult handles.
        MyUtils.startPhotoPicker(this, 1, 100);
        break;
      case R.id.utils_sex:
        showSex();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(StaffBean bean) {
    // The position picked in PositionActivity arrives here; its id becomes position_id.
    edtWork.setMsg(bean.getName());
    position_id = bean.getId();
  }

  private void showSex() {
    SinglePicker<String> picker = new SinglePicker<>(this, pList);
    picker.setCanLoop(false);
    picker.setLineVisible(true);
    picker.setShadowVisible(true);
    picker.setTextSize(18);
    // The wheel always opens on index 1, the female label, whatever the current sex is.
    picker.setSelectedIndex(1);
    picker.setWheelModeEnable(true);
    picker.setLabel(null);
    picker.setWeightEnable(true);
    picker.setWeightWidth(1f);
    picker.setSelectedTextColor(0xFF279BAA);
    picker.setUnSelectedTextColor(0xFF999999);
    picker.setOnItemPickListener(new OnItemPickListener<String>() {
      @Override
      public void onItemPicked(int index, String item) {
        // Maps the picked label back to a code: male gives 1, anything else 0.
        if (pList.get(index).equals("男")) {
          sex = 1;
        } else {
          sex = 0;
        }
        if (sex == 0) {
          utilsSex.setMsg("女");
        } else {
          utilsSex.setMsg("男");
        }

      }
    });
    picker.show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Continues only for a successful result with request code 100 and a non-null photo list, and
    // uses the first photo.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 100:
          if (data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null) {
              // The result comes back to dataBack as order 2 and becomes the new imagePath.
              ImageTools.loadImage(this, photos.get(0), this, 2);
            }
          }
          break;
      }
    }
  }
}
