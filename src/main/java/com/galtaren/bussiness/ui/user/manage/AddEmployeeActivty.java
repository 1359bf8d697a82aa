/*
 * A staff form whose onCreate takes its layout, title and success toast from the constructor,
 * binds the views, wires the action bar's 保存 to save and then calls load. Server and image replies
 * all return through dataBack, told apart by order, and fill the state (positions, positionId,
 * imagePath) that the pickers and save read. The avatar tap goes through a photo picker and
 * onActivityResult, while sex and position taps open a wheel picker. save validates and then calls
 * submit, which a subclass can override along with load and dataBack.
 */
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
import com.galtaren.bussiness.event.EmployeeRefreshEvenBus;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.ImageTools;
import com.galtaren.bussiness.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加员工, and the form EmployeeInfoActivity edits with. Order 1 loads the positions, 2 returns the
 * uploaded avatar path, 3 saves.
 */
public class AddEmployeeActivty extends BaseActivity {

    @BindView(R.id.iv_employee_head)
    ImageView ivEmployeeHead;
    @BindView(R.id.edt_employee_name)
    EditText edtEmployeeName;
    @BindView(R.id.edt_employee_phone)
    EditText edtEmployeePhone;
    @BindView(R.id.edt_employee_password)
    EditText edtEmployeePassword;
    @BindView(R.id.tv_employee_sex)
    TextView tvEmployeeSex;
    @BindView(R.id.tv_employee_position)
    TextView tvEmployeePosition;
    @BindView(R.id.edt_employee_note)
    EditText edtEmployeeNote;

    /**
     * Sex options in picker order: index 0 is 男, index 1 is 女, added by initUI.
     */
    private List<String> pList = new ArrayList<>();
    /**
     * Replaced whole by each position reply; picker indexes map straight into it.
     */
    List<StaffBean> positions = new ArrayList<>();
    /**
     * Null until an avatar path comes back, and passed to the server as is.
     */
    String imagePath;
    // 1 = male, 0 = female
    int sex = 1;
    /**
     * 0 until the positions have arrived; then the first one.
     */
    int positionId = 0;
    /**
     * Set only through the constructors, so a subclass can reuse the form with its own layout,
     * action-bar title and save toast.
     */
    private final int layout;
    private final String title;
    private final String saved;

    /**
     * Android creates activities through the public no-argument constructor; this one picks the
     * add-staff values.
     */
    public AddEmployeeActivty() {
        this(R.layout.activity_add_employee, "添加员工", "添加成功！");
    }

    AddEmployeeActivty(int layout, String title, String saved) {
        this.layout = layout;
        this.title = title;
        this.saved = saved;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which searches the window and throws for
        // any required view it cannot find.
        setContentView(layout);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar(title, "保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        initUI();
        load();
    }

    @Override
    public void initUI() {
        super.initUI();
        pList.add("男");
        pList.add("女");
    }

    void load() {
        // Shows 男 to match the starting sex value of 1.
        tvEmployeeSex.setText("男");
        httpCent.staffTypes(this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                positions = JSONObject.parseArray(data.toString(), StaffBean.class);
                // An empty list leaves positionId at 0, so save will refuse with 职位不能为空！.
                if (!positions.isEmpty()) {
                    positionId = positions.get(0).getId();
                    tvEmployeePosition.setText(positions.get(0).getName());
                }
                break;
            case 2:
                imagePath = (String) data;
                GlideUtils.loadCricle(this, ivEmployeeHead, imagePath);
                break;
            case 3:
                // The staff list reloads on this event.
                EventBus.getDefault().post(new EmployeeRefreshEvenBus());
                mToast(saved);
                finish();
                break;
        }
    }

    void save() {
        // Checks run name, phone, password, position; the first one failing shows its toast and
        // stops, so each tap shows at most one message.
        if (TextUtils.isEmpty(getStr(edtEmployeeName))) {
            mToast("姓名不能为空！");
            return;
        }
        if (TextUtils.isEmpty(getStr(edtEmployeePhone))) {
            mToast("手机号不能为空！");
            return;
        }
        // EmployeeInfoActivity has no password field
        if (edtEmployeePassword != null && TextUtils.isEmpty(getStr(edtEmployeePassword))) {
            mToast("密码不能为空！");
            return;
        }
        // 0 is the no-position marker, which holds only while no real position has id 0.
        if (positionId == 0) {
            mToast("职位不能为空！");
            return;
        }
        submit();
    }

    void submit() {
        httpCent.addStaff(imagePath, getStr(edtEmployeeName), sex, positionId, getStr(edtEmployeePhone),
                getStr(edtEmployeePassword), getStr(edtEmployeeNote), this, 3);
    }

    @OnClick({R.id.iv_employee_head, R.id.tv_employee_sex, R.id.tv_employee_position})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_employee_head:
                // 100 is the request code onActivityResult looks for.
                MyUtils.startPhotoPicker(this, 1, 100);
                break;
            case R.id.tv_employee_sex:
                // Preselects the current value: sex 1 opens on index 0 (男), sex 0 on index 1 (女).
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
        }
    }

    private void showPosition() {
        // Before the positions arrive, or when none exist, the tap does nothing.
        if (positions.isEmpty())
            return;
        List<String> names = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < positions.size(); i++) {
            names.add(positions.get(i).getName());
            // Finds the wheel start: with ids 5, 8, 9 and positionId 8, selected becomes 1; with
            // no match it stays 0.
            if (positions.get(i).getId() == positionId)
                selected = i;
        }
        showPicker(names, selected, new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // index lines up with positions because names was built from it in the same order.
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
        // A cancelled pick or any other request leaves the avatar unchanged.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Only the first selected path is handed on.
            if (photos != null) {
                // The server path comes back to dataBack as order 2.
                ImageTools.loadImage(this, photos.get(0), this, 2);
            }
        }
    }
}
