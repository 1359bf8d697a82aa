/*
 * Settings screen. On create it styles two switches and shows the image cache size reported by
 * GlideCacheUtil. One click handler covers five views: clearing the cache, dialing a phone number,
 * opening AboutActivity, opening LogOutActivity and signing out. Clearing the cache, dialing and
 * signing out each first show a ConfirmDialog and act only in its right-button callback. Signing
 * out finishes every activity held by AllActivitiesHolder, opens LoginActivity and then clears the
 * stored auth through AuthManager.
 */
package com.galtaren.bussiness.ui.user;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.base.ui.BaseActivity;
import com.galtaren.base.utils.AllActivitiesHolder;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.base.widget.ConfirmDialog;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.ui.user.logout.LogOutActivity;
import com.galtaren.bussiness.util.GlideCacheUtil;

/**
 * 设置界面
 */

public class SettingActivity extends BaseActivity {


    @BindView(R.id.sw_notify)
    SwitchCompat swNotify;
    @BindView(R.id.sw_alert)
    SwitchCompat swAlert;
    @BindView(R.id.tv_logout)
    TextView tvLogOut;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ll_cache)
    LinearLayout llCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("设置");
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        swAlert.setTrackResource(R.drawable.switch_shape);
        swNotify.setTrackResource(R.drawable.switch_shape);
        // The size string is read only here, so the label changes later only through the
        // clear-cache action below.
        tvCache.setText(GlideCacheUtil.getInstance().getCacheSize(this));
    }


    @OnClick({R.id.tv_logout, R.id.tv_exit, R.id.ll_cache, R.id.tv_about, R.id.utils_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cache:
                ConfirmDialog.showDialog(this, "提示", "是否确定清除缓存？", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        GlideCacheUtil.getInstance().clearImageAllCache(SettingActivity.this);
                        // After clearing, the label is set to zero directly rather than measured
                        // again.
                        tvCache.setText("0.00M");
                    }
                });

                break;
            case R.id.utils_phone:
                ConfirmDialog.showDialog(this, "提示", "400-0000-000", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        MyUtils.callDial(SettingActivity.this, "400-0000-000");
                    }
                });
                break;
            case R.id.tv_about:
                MyUtils.openActivity(this, AboutActivity.class);
                break;
            case R.id.tv_logout:
                MyUtils.openActivity(this, LogOutActivity.class);
                break;
            case R.id.tv_exit:
                ConfirmDialog.showDialog(this, "提示", "是否确定退出账号？", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        // The held activities are finished first and LoginActivity is started
                        // afterwards, so the new login screen is not among those finished.
                        AllActivitiesHolder.finishAllAct();
                        openActivity(LoginActivity.class);
                        try {
                            // Auth is destroyed last. Any exception here is only printed and does
                            // not undo the switch to the login screen.
                            AuthManager.destroy(SettingActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }

    }

}
