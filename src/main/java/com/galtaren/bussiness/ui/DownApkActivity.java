/*
 * Asks for external-storage permissions and, once they are granted, passes the "url" intent extra
 * to DownloadUtil.installApk. onCreate binds views and calls initUI, which reads the URL before
 * requesting permissions so the callback already has it.
 */
package com.galtaren.bussiness.ui;

import android.Manifest;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.util.DownloadUtil;

/**
 * App升级下载
 */
public class DownApkActivity extends BaseActivity {
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_apk);
        ButterKnife.bind(this);
        initUI();

    }

    @Override
    public void initUI() {
        super.initUI();
        url = getIntent().getStringExtra("url");
        requestPermissions();

    }

    /**
     * 申请权限
     */
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // requestEach reports each permission separately, so a grant of any one starts installApk.
        // A "don't ask again" denial, where shouldShowRequestPermissionRationale is false, closes
        // the screen. A plain denial leaves the screen open.
        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        DownloadUtil.get().installApk(this,url);
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        finish();
                    }
                });

    }
}
