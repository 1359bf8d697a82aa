/*
 * Takes a recharge amount and, after a confirmation dialog, submits it through
 * httpCent.saveBalance with order code 1; a reply on that code shows a success toast and closes
 * the screen. The customer id comes from the intent's string extra, and the shop id comes from
 * AuthManager.
 */
package com.galtaren.bussiness.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.base.widget.ConfirmDialog;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;

public class ExchargeActivity extends BaseActivity {

    @BindView(R.id.et_excharge)
    EditText etExcharge;
    @BindView(R.id.btn_excharge)
    Button btnExcharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excharge);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("充值");
    }

    @OnClick(R.id.btn_excharge)
    public void onViewClicked() {
        // Empty input stops here with a prompt before any parsing.
        if (TextUtils.isEmpty(etExcharge.getText().toString())) {
            mToast("请输入金额");
        } else if (Double.valueOf(etExcharge.getText().toString()) <= 0) {
            mToast("充值金额不能小于0");
        } else {


            // The cancel side has no listener, so the request is only sent when the right-hand
            // button is confirmed.
            ConfirmDialog.showDialog(this, "温馨提示", "是否确认充值？", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                @Override
                public void onClick(ConfirmDialog dialog) {
                    // The amount is re-read from the field at confirm time and sent as typed, so
                    // "10.50" goes out as "10.50", not as the parsed double.
                    httpCent.saveBalance(getIntent().getStringExtra(""), AuthManager.geteAuth().getShop_id() + "", etExcharge.getText().toString(), ExchargeActivity.this, 1);
                }
            });

        }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            // Reaching case 1 counts as success, so the toast appears and the screen closes.
            case 1:
                mToast("充值成功！");
                finish();
                break;

            default:
                break;
        }
    }
}
