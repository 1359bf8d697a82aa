package com.galtaren.bussiness.ui.user.manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.StaffBean;
import com.galtaren.bussiness.bean.StaffManagerBean;
import com.galtaren.bussiness.event.EmployeeRefreshEvenBus;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.ImageTools;
import com.galtaren.bussiness.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 员工详情: shows and edits one staff member. Order 1 loads the details, 2 saves, 3 loads the
 * positions, 4 returns the uploaded avatar path.
 */
public class EmployeeInfoActivity extends BaseActivity {

    @BindView(R.id.iv_employee_head)
    ImageView ivEmployeeHead;
    @BindView(R.id.edt_employee_name)
    EditText edtEmployeeName;
    @BindView(R.id.edt_employee_phone)
    EditText edtEmployeePhone;
    @BindView(R.id.tv_employee_sex)
    TextView tvEmployeeSex;
    @BindView(R.id.tv_employee_position)
    TextView tvEmployeePosition;
    @BindView(R.id.edt_employee_note)
    EditText edtEmployeeNote;
    @BindView(R.id.tv_employee_evalute)
    TextView tvEmployeeEvalute;

    /**
     * The staff row tapped in EmployeeManageFragment, under the "" key.
     */
    StaffManagerBean bean;
    private List<String> pList = new ArrayList<>();
    private List<StaffBean> positions = new ArrayList<>();
    private String imagePath;
    // 1 = male, 0 = female
    private int sex = 1;
    private int positionId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_info);
        ButterKnife.bind(this);
        bean = getIntent().getParcelableExtra("");
        onSimpleActionBar();
        setSimpleActionBar("员工详情", "保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        initUI();
        httpCent.shopOwnerToEdit(bean.getId() + "", this, 1);
        httpCent.staffTypes(this, 3);
    }

    @Override
    public void initUI() {
        super.initUI();
        pList.add("男");
        pList.add("女");
        // The list row is shown until the details arrive.
        imagePath = bean.getImg();
        GlideUtils.loadCricle(this, ivEmployeeHead, imagePath);
        edtEmployeeName.setText(bean.getUserName());
        edtEmployeePhone.setText(bean.getPhone());
        tvEmployeePosition.setText(bean.getPositionName());
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                JSONObject obj = JSONObject.parseObject(data.toString());
                imagePath = obj.getString("portrait");
                sex = obj.getIntValue("sex");
                positionId = obj.getIntValue("positionId");
                GlideUtils.loadCricle(this, ivEmployeeHead, imagePath);
                edtEmployeeName.setText(obj.getString("fullName"));
                edtEmployeePhone.setText(obj.getString("phone"));
                tvEmployeeSex.setText(sex == 1 ? "男" : "女");
                tvEmployeePosition.setText(obj.getString("positionName"));
                edtEmployeeNote.setText(obj.getString("note"));
                break;
            case 2:
                // The staff list reloads on this event.
                EventBus.getDefault().post(new EmployeeRefreshEvenBus());
                mToast("保存成功！");
                finish();
                break;
            case 3:
                positions = JSONObject.parseArray(data.toString(), StaffBean.class);
                break;
            case 4:
                imagePath = (String) data;
                GlideUtils.loadCricle(this, ivEmployeeHead, imagePath);
                break;
        }
    }

    private void save() {
        if (TextUtils.isEmpty(getStr(edtEmployeeName))) {
            mToast("姓名不能为空！");
            return;
        }
        if (TextUtils.isEmpty(getStr(edtEmployeePhone))) {
            mToast("手机号不能为空！");
            return;
        }
        if (positionId == 0) {
            mToast("职位不能为空！");
            return;
        }
        httpCent.shopOwnerSaveEdit(imagePath, getStr(edtEmployeeName), sex, positionId, getStr(edtEmployeePhone),
                getStr(edtEmployeeNote), bean.getId() + "", this, 2);
    }

    @OnClick({R.id.iv_employee_head, R.id.tv_employee_sex, R.id.tv_employee_position, R.id.tv_employee_evalute})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_employee_head:
                MyUtils.startPhotoPicker(this, 1, 100);
                break;
            case R.id.tv_employee_sex:
                showPicker(pList, sex == 1 ? 0 : 1, new OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        sex = "男".equals(item) ? 1 : 0;
                        tvEmployeeSex.setText(item);
                    }
                });
                break;
            case R.id.tv_employee_position:
                showPosition();
                break;
            case R.id.tv_employee_evalute:
                // EmployeeEvaluteActivity reads the same bean under the "" key.
                openActivity(EmployeeEvaluteActivity.class, bean);
                break;
        }
    }

    private void showPosition() {
        if (positions.isEmpty())
            return;
        List<String> names = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < positions.size(); i++) {
            names.add(positions.get(i).getName());
            if (positions.get(i).getId() == positionId)
                selected = i;
        }
        showPicker(names, selected, new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                positionId = positions.get(index).getId();
                tvEmployeePosition.setText(item);
            }
        });
    }

    private void showPicker(List<String> items, int selected, OnItemPickListener<String> listener) {
        SinglePicker<String> picker = new SinglePicker<>(this, items);
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        picker.setTextSize(18);
        picker.setSelectedIndex(selected);
        picker.setWheelModeEnable(true);
        picker.setLabel(null);
        picker.setOnItemPickListener(listener);
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null) {
                ImageTools.loadImage(this, photos.get(0), this, 4);
            }
        }
    }
}
