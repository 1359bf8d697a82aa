/*
 * Shows the login screen and turns a successful login into a cached Auth before opening
 * MainActivity. onCreate binds the views, colors the status bar, styles the agreement line and
 * underlines the forgot-password link. The login button sends the username and password through
 * httpCent tagged with order 1. The reply comes back through dataBack, which parses an Auth,
 * attaches the typed password, caches it via AuthManager and opens MainActivity. Tapping the
 * agreement text opens AgreeActivitys with a title and a page address in the bundle.
 */
package com.galtaren.bussiness.ui.user;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.Auth;
import com.galtaren.bussiness.ui.AgreeActivitys;
import com.galtaren.bussiness.ui.MainActivity;
import com.galtaren.bussiness.util.MyUtils;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.tv_username)
    EditText tvUsername;
    @BindView(R.id.tv_password)
    EditText tvPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // ButterKnife.bind must run after setContentView so the bound fields can find their views,
        // and every later step in onCreate uses those fields.
        ButterKnife.bind(this);
        initImmersionBar();
        mImmersionBar.statusBarColor(R.color.red).init();
        userAgreement();
        userForgetPassWord();
    }

    private void userForgetPassWord() {
        // setFlags replaces the paint's existing flags with the underline flag instead of adding
        // it to them.
        tvForget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void userAgreement() {
        SpannableString spannableString = new SpannableString("点击登录，即表示同意《用户协议》");
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.white));
        // The span covers the last 6 characters, which are exactly 《用户协议》. For this 16-character
        // string that is the range 10 to 16, shown in white.
        spannableString.setSpan(span, spannableString.length() - 6, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvUserAgreement.setText(spannableString);
    }

    @OnClick({R.id.btn_login, R.id.tv_user_agreement, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://203.0.113.11/agree/user_agreement.html");
                MyUtils.openActivity(this, AgreeActivitys.class, bundle);
                break;
            case R.id.btn_login:
                // Order 1 tags this request so that dataBack can tell the login reply apart from
                // other replies.
                httpCent.login(getStr(tvUsername), getStr(tvPassword), this, 1);
                break;
            case R.id.tv_forget:
                break;
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                String json = (String) data;
                Auth auth = JSONObject.parseObject(json, Auth.class);
                // The password is read from the input field when the reply arrives, not taken from
                // the parsed JSON.
                auth.setPassword(getStr(tvPassword));
                AuthManager.cacheAuth(this, auth);
                openActivity(MainActivity.class);
                break;
        }
    }
}
