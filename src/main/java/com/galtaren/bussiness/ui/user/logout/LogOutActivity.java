/*
 * Shows the account-cancellation introduction screen. The next button opens VerifyActivity, but
 * only once the agreement checkbox is ticked. The agreement link opens AgreeActivitys and passes
 * it a title and a page address in a Bundle.
 */
package com.galtaren.bussiness.ui.user.logout;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.ui.AgreeActivitys;
import com.galtaren.bussiness.util.MyUtils;

/**
 * 作用：注销账号介绍界面
 */
public class LogOutActivity extends BaseActivity {

    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.btn_next)
    Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        // Binding has to come after setContentView, because ButterKnife looks the annotated ids up
        // in the content view that was just installed.
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("申请注销账号");
    }


    @OnClick({R.id.btn_next, R.id.tv_logout})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_next:
                // Leaving the box unticked shows a toast and returns early, so VerifyActivity
                // cannot be reached without agreeing first.
                if (!cbCheck.isChecked()) {
                    mToast("请先同意《注销协议》");
                    return;
                }
                MyUtils.openActivity(LogOutActivity.this, VerifyActivity.class);
                break;
            case R.id.tv_logout:
                bundle = new Bundle();
                // The page to show and its heading travel to AgreeActivitys under the keys "title"
                // and "url".
                bundle.putString("title","注销协议");
                bundle.putString("url","http://203.0.113.1/agree/privacy_agreement.html");
                MyUtils.openActivity(LogOutActivity.this,AgreeActivitys.class,bundle);
                break;
        }
    }
}
