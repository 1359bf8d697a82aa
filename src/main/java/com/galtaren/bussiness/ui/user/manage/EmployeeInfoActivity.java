package com.galtaren.bussiness.ui.user.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.bean.StaffBean;
import com.galtaren.bussiness.bean.StaffManagerBean;
import com.galtaren.bussiness.util.GlideUtils;

/**
 * 员工详情: shows and edits one staff member in the form of AddEmployeeActivty. Order 1 loads the
 * positions, 2 returns the uploaded avatar path, 3 saves, 4 loads the details.
 */
public class EmployeeInfoActivity extends AddEmployeeActivty {

    @BindView(R.id.tv_employee_evalute)
    TextView tvEmployeeEvalute;

    /**
     * The staff row tapped in EmployeeManageFragment, under the "" key.
     */
    StaffManagerBean bean;

    public EmployeeInfoActivity() {
        super(R.layout.activity_employee_info, "员工详情", "保存成功！");
    }

    @Override
    void load() {
        bean = getIntent().getParcelableExtra("");
        // The list row is shown until the details arrive.
        imagePath = bean.getImg();
        GlideUtils.loadCricle(this, ivEmployeeHead, imagePath);
        edtEmployeeName.setText(bean.getUserName());
        edtEmployeePhone.setText(bean.getPhone());
        tvEmployeePosition.setText(bean.getPositionName());
        httpCent.shopOwnerToEdit(bean.getId() + "", this, 4);
        httpCent.staffTypes(this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        if (order == 1) {
            // the staff member's own position stays picked
            positions = JSONObject.parseArray(data.toString(), StaffBean.class);
        } else if (order == 4) {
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
        } else {
            super.dataBack(data, order);
        }
    }

    @Override
    void submit() {
        httpCent.shopOwnerSaveEdit(imagePath, getStr(edtEmployeeName), sex, positionId, getStr(edtEmployeePhone),
                getStr(edtEmployeeNote), bean.getId() + "", this, 3);
    }

    @OnClick(R.id.tv_employee_evalute)
    @Override
    public void onViewClicked(View v) {
        if (v.getId() == R.id.tv_employee_evalute) {
            // EmployeeEvaluteActivity reads the same bean under the "" key.
            openActivity(EmployeeEvaluteActivity.class, bean);
        } else {
            super.onViewClicked(v);
        }
    }
}
