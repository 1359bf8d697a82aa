/*
 * Guards account cancellation with an image captcha. onCreate shows a bitmap from the shared
 * CodeUtils instance, and tapping the image draws a new one. The logout button compares the typed
 * text with the code CodeUtils currently holds. On a match the user must also confirm in a
 * ConfirmDialog. Confirming finishes the open activities, opens LoginActivity and then calls
 * AuthManager.destroy.
 */
package com.galtaren.bussiness.ui.user.logout;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.base.utils.AllActivitiesHolder;
import com.galtaren.base.widget.ConfirmDialog;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.ui.user.LoginActivity;
import com.galtaren.bussiness.util.CodeUtils;

/**
 * 作用：验证界面
 */
public class VerifyActivity extends BaseActivity {

    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_logout)
    TextView btnLogout;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    private String msgCode;
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("账号注销");


        iv_code.setImageBitmap(CodeUtils.getInstance().createBitmap());

        code = CodeUtils.getInstance().getCode();



    }




    @OnClick(R.id.btn_logout)
    public void onViewClicked() {
        // The code is read again at click time instead of trusting the value stored in onCreate,
        // because tapping the image draws a new bitmap through the same instance. Empty input is
        // rejected first, and the comparison is an exact, case-sensitive equals.
        code = CodeUtils.getInstance().getCode();
        String codes = edtCode.getText().toString();
        if (TextUtils.isEmpty(codes) || !codes.equals(code)){
            mToast("请输入正确的验证码");
            return;
        }
        ConfirmDialog.showDialog(this, "温馨提示", "您确认注销账号吗?", "取消", "确认", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                // Activities are finished before LoginActivity is opened, and destroy is wrapped
                // in try so that an exception there is only printed and cannot stop the navigation
                // already started.
                AllActivitiesHolder.finishAllAct();
                VerifyActivity.this.openActivity(LoginActivity.class);
                try {
                    AuthManager.destroy(VerifyActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.iv_code)
    public void onClickGetCode() {

        // Only the picture is replaced here. onViewClicked fetches the matching code itself on the
        // next submit.
        iv_code.setImageBitmap(CodeUtils.getInstance().createBitmap());


    }
}
