/*
 * Binds its views on creation, paints the status bar white, shows the app name with a fixed
 * version and asks for a batch of runtime permissions. Its buttons then route the user. Start and
 * confirm open the login screen when AuthManager holds no login and the main screen otherwise,
 * finishing this activity either way. Two links open AgreeActivitys with a title and a page
 * address, and exit stores a flag and quits the app.
 */
package com.galtaren.bussiness.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galtaren.base.ui.BaseActivity;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.ui.user.LoginActivity;
import com.galtaren.bussiness.util.MyUtils;

public class StartActivity extends BaseActivity{
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.useragree)
    TextView useragree;
    @BindView(R.id.ll_useragree)
    LinearLayout llUseragree;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Binding has to follow setContentView so the ids resolve, and precede initView, which
        // writes to tvVersion.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white).init();
        // The version is a literal rather than read from the package, so with an app name of X the
        // text reads "X V1.2.0".
        tvVersion.setText(String.format("%s V%s", getString(R.string.app_name), "1.2.0"));
        requestPermissions();

    }

    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEach emits one result per requested permission, in order, rather than a single
        // combined answer.
        rxPermission.requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE

        ).subscribe(permission -> {
            if (!permission.granted) {
                // Permission denied
                if (permission.shouldShowRequestPermissionRationale) {
                    // Denied without "never ask again"
                } else {
                    // Denied with "never ask again"


                }
            } else {

                // Permission granted

            }
        });
    }

    /**
     * finish after each openActivity removes this screen from the back stack, so Back from login
     * or main does not return here.
     */
    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        if (AuthManager.geteAuth(this) == null) {//无登录信息，需要登录
            openActivity(LoginActivity.class);
            finish();
        } else {
            openActivity(MainActivity.class);//跳转到主界面
            finish();
        }
    }

    @OnClick({R.id.tv_exit, R.id.tv_privacy, R.id.tv_sure, R.id.useragree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                // Stores false under the key "isFrist" through SPUtils before exiting, so the
                // value outlives the process.
                SPUtils.getInstance().put("isFrist",false);
                AppUtils.exitApp();
                break;
            case R.id.tv_privacy:
                // AgreeActivitys gets its page through the "title" and "url" bundle keys; the user
                // agreement branch below uses the same keys.
                Bundle bundle=new Bundle();
                bundle.putString("title","隐私协议");
                bundle.putString("url","http://203.0.113.10/agree/privacy_agreement.html");
                MyUtils.openActivity(this,AgreeActivitys.class,bundle);
                break;
            case R.id.tv_sure:
                // Same routing as the tv_start handler, with the null test inverted.
                if (AuthManager.geteAuth(this) != null) {
                    openActivity(MainActivity.class);//跳转到主界面
                    finish();

                } else {
                    //无登录信息，需要登录
                    openActivity(LoginActivity.class);
                    finish();
                }
                break;
            case R.id.useragree:
                Bundle bundle1=new Bundle();
                bundle1.putString("title","用户协议");
                bundle1.putString("url","http://203.0.113.10/agree/usermy_agreement.html");
                MyUtils.openActivity(this,AgreeActivitys.class,bundle1);
                break;
        }
    }



}
