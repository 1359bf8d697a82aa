/*
 * Lets a user view and edit one customer's profile. onCreate requests the customer record with
 * order 1, and dataBack fills the form from it. A head tap opens the photo picker with request
 * code 100; the chosen image is uploaded with order 2, and the reply replaces imagePath. Save
 * gathers the form and sends it with order 3, whose reply shows a toast. Two values live outside
 * the text fields: imagePath and sex, where 1 means 男 and 0 means 女.
 */
package com.galtaren.bussiness.ui;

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
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.CustomerBean;
import com.galtaren.bussiness.bean.UserInfoBean;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.ImageTools;
import com.galtaren.bussiness.util.MyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Every server reply comes back through dataBack, and the order number it carries selects the
 * branch.
 */
public class ModifyMemberActivity extends BaseActivity {


    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.edt_username)
    EditText edtUsername;
    @BindView(R.id.utils_sex)
    MyItemTextView utilsSex;
    @BindView(R.id.edt_wx)
    EditText edtWx;
    @BindView(R.id.item_constellation)
    MyItemTextView itemConstellation;
    @BindView(R.id.edt_type)
    EditText edtType;
    @BindView(R.id.edt_blood_type)
    EditText edtBloodType;
    @BindView(R.id.edt_height)
    EditText edtHeight;
    @BindView(R.id.edt_weight)
    EditText edtWeight;
    @BindView(R.id.edt_period)
    EditText edtPeriod;
    @BindView(R.id.edt_speciality)
    EditText edtSpeciality;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_member_number)
    EditText edtMemberNumber;
    @BindView(R.id.edt_introduce)
    EditText edtIntroduce;
    @BindView(R.id.edt_principal)
    EditText edtPrincipal;
    @BindView(R.id.edt_recommend)
    EditText edtRecommend;
    @BindView(R.id.item_shoplifting)
    MyItemTextView itemShoplifting;
    @BindView(R.id.edt_channel)
    EditText edtChannel;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.item_birthday)
    MyItemTextView itemBirthday;

    /**
     * Filled in initUI with 男 at index 0 and 女 at index 1. showSex depends on this order.
     */
    private List<String> sexList = new ArrayList<>();
    /**
     * Sex code sent on save: 1 for 男 and 0 for 女. It is set from the loaded record and changed by
     * the sex picker.
     */
    private int sex = 0;
    /**
     * Head image sent on save. It holds the loaded URL first and later the upload reply. save
     * refuses to run while it is empty.
     */
    private String imagePath;
    /**
     * Supplies the customer id and shop id for both the load and the save, so it must be non-null
     * once onCreate reads it.
     */
    UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_member);
        ButterKnife.bind(this);
        onSimpleActionBar();
        userInfoBean = getIntent().getParcelableExtra("");
        setSimpleActionBar("编辑会员资料", "保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // Order 1 routes the customer record to case 1 in dataBack.
        httpCent.getCustomsInfo(userInfoBean.getId(), userInfoBean.getShopId(), this, 1);
        // initUI fills sexList here, before the sex picker can be opened.
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        sexList.add("男");
        sexList.add("女");
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // The reply is parsed from its toString() text. A null bean leaves the form as it
                // is.
                CustomerBean bean = JSONObject.parseObject(data.toString(), CustomerBean.class);
                if (bean != null) {
                    imagePath = bean.getHead_img();
                    sex = bean.getSex();
                    GlideUtils.loadCricle(this, ivHead, bean.getHead_img(), R.drawable.default_head);
                    edtUsername.setText(bean.getNickname());
                    // Any value other than 0 is shown as 男, which matches the 1/0 mapping used by
                    // the sex picker.
                    utilsSex.setMsg(bean.getSex() == 0 ? "女" : "男");
                    edtWx.setText(bean.getWx());
                    itemConstellation.setMsg(bean.getConstellation());
                    edtType.setText(bean.getMemberType());
                    edtBloodType.setText(bean.getBloodType());
                    edtHeight.setText(bean.getHeight());
                    edtWeight.setText(bean.getWeight());
                    edtPeriod.setText(bean.getPremenstrualCondition());
                    edtSpeciality.setText(bean.getOccupation());
                    edtAddress.setText(bean.getStoreAddress());
                    edtEmail.setText(bean.getEmail());
                    edtMemberNumber.setText(bean.getMembershipNumber());
                    edtIntroduce.setText(bean.getIntroducer());
                    edtPrincipal.setText(bean.getHairdresser());
                    edtRecommend.setText(bean.getReferee());
                    itemShoplifting.setMsg(bean.getEntryTime());
                    edtChannel.setText(bean.getSource());
                    edtRemark.setText(bean.getCustomerNote());
                    itemBirthday.setMsg(bean.getBirthday());
                }

                break;
            case 2:
                // Case 2 is the upload reply. It replaces imagePath, so the next save sends the
                // new image.
                imagePath = (String) data;
                GlideUtils.loadCricle(this, ivHead, imagePath);
                break;
            case 3:
                mToast("保存成功！");
                break;
        }
    }

    /**
     * Only the avatar is checked; every other field is sent as it stands, including an empty one.
     */
    private void save() {
        if (TextUtils.isEmpty(imagePath)) {
            mToast("上传头像不能为空！");
            return;
        }
        String introducer = getStr(edtIntroduce);
        String constellation = itemConstellation.getMsg();
        String email = getStr(edtEmail);
        String entryTime = itemShoplifting.getMsg();
        String hairdresser = getStr(edtPrincipal);
        String headImg = imagePath;
        String height = getStr(edtHeight);
        String memberType = getStr(edtType);
        String membershipNumber = getStr(edtMemberNumber);
        String nickname = getStr(edtUsername);
        String note = getStr(edtRemark);
        String occupation = getStr(edtSpeciality);
        String premenstrualCondition = getStr(edtPeriod);
        String referee = getStr(edtRecommend);
        String source = getStr(edtChannel);
        String storeAddress = getStr(edtAddress);
        String weight = getStr(edtWeight);
        String wx = getStr(edtWx);

        // Birthday is read from its item view; no picker in this class sets it, so it keeps the
        // loaded value.
        httpCent.saveMemberDetailInfo(introducer, constellation, email, entryTime, hairdresser, headImg, height, memberType, membershipNumber, nickname, note, occupation, premenstrualCondition, referee, sex, userInfoBean.getShopId(), source, storeAddress, userInfoBean.getId(), weight, wx, itemBirthday.getMsg(), this, 3);
    }

    @OnClick({R.id.iv_head, R.id.utils_sex, R.id.item_constellation, R.id.item_shoplifting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // Request code 100 must match the case in onActivityResult.
                MyUtils.startPhotoPicker(ModifyMemberActivity.this, 1, 100);
                break;
            case R.id.utils_sex:
                showSex();
                break;
            case R.id.item_constellation:
                constellation();
                break;
            case R.id.item_shoplifting:
                onYearMonthDayPicker(view);
                break;
        }
    }

    /**
     * Offers the twelve sign names and writes the chosen one with 座 added; for example, 狮子 becomes
     * 狮子座.
     */
    private void constellation() {
        String[] constellation = {"水瓶", "双鱼", "白羊", "金牛", "双子", "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手", "摩羯"};
        SinglePicker<String> picker = new SinglePicker<>(this, Arrays.asList(constellation));
        picker.setTopHeight(50);
        picker.setTopLineColor(-13388315);
        picker.setTopLineHeight(1);
        picker.setTitleText("请选择");
        picker.setTitleTextColor(-6710887);
        picker.setTitleTextSize(12);
        picker.setCancelTextColor(-13388315);
        picker.setCancelTextSize(14);
        picker.setSubmitTextColor(-13388315);
        picker.setSubmitTextSize(14);
        picker.setBackgroundColor(-1973791);
        // Index 10 preselects 射手 every time the picker opens, whatever value is already shown.
        picker.setSelectedIndex(10);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                itemConstellation.setMsg(item + "座");
            }
        });
        picker.show();
    }


    /**
     * Opens a looping year-month-day wheel preset to today and writes the pick into the entry-time
     * item as year-month-day.
     */
    public void onYearMonthDayPicker(View view) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so the +1 gives the 1–12 month the picker expects; for
        // example, March gives 2 + 1 = 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePicker picker = new DatePicker(this);
        picker.setCanLoop(true);//开启循环滚动
        picker.setWheelModeEnable(true);//开启3D效果
        picker.setTopPadding(15);
        picker.setRangeStart(1790, 8, 29);//开始范围
        picker.setRangeEnd(2111, 1, 11);//结束范围
        picker.setSelectedItem(year, month, day);
        picker.setWeightEnable(true);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                itemShoplifting.setMsg(year + "-" + month + "-" + day);
            }
        });
        // While the wheels turn, the title shows the date being built, taking the wheel that moved
        // plus the current selection of the other two.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Opens a non-looping wheel over sexList and sets both the sex code and the shown label from
     * the pick.
     */
    private void showSex() {
        SinglePicker<String> picker = new SinglePicker<>(this, sexList);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(true);//显示横线
        picker.setShadowVisible(true);
        picker.setTextSize(18);
        // Index 1 preselects 女.
        picker.setSelectedIndex(1);
        picker.setWheelModeEnable(true);
        picker.setLabel(null);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(0xFF279BAA);//前景
        picker.setUnSelectedTextColor(0xFF999999);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The code comes from the picked label, not from the index; for example, picking 男
                // sets sex to 1 and shows 男.
                if (sexList.get(index).equals("男")) {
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
        // Results that are not RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        ArrayList<String> photos =
                                data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (photos != null) {
                            // Only the first selected photo is uploaded, and its reply comes back
                            // to dataBack as order 2.
                            ImageTools.loadImage(this, photos.get(0), this, 2);
                        }
                    }
                    break;
            }
        }
    }
}
