/*
 * Asks for camera permission, then shows a ZXing capture fragment that reports each decode result
 * back to this activity. A decoded string is split on commas and accepted only if it has exactly
 * four parts that match the fixed prefix, today's date string and the shop id from AuthManager. An
 * accepted code sends a check-in request through httpCent tagged with order 1, and dataBack
 * confirms that reply and closes the screen. A denied permission, a failed decode or a code that
 * does not match each show a message and finish the activity.
 */
package com.galtaren.bussiness.ui.user;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.galtaren.base.utils.MyTimeUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;

/**
 * 扫码打卡: scans the shop's check-in code shown by QrCodeActiivity
 * ("hongyi,daka,<today>,<shopId>") and checks the staff member in.
 */
public class QRCodeActivity extends BaseActivity implements CodeUtils.AnalyzeCallback {

    @BindView(R.id.fl_scan)
    FrameLayout flScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scan);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("扫码打卡");
        ZXingLibrary.initDisplayOpinion(this);
        // The camera opens only once it is allowed.
        new RxPermissions(this).requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        CaptureFragment captureFragment = new CaptureFragment();
                        captureFragment.setAnalyzeCallback(this);
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_scan, captureFragment).commit();
                    } else {
                        mToast("请允许使用相机");
                        finish();
                    }
                });
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        // A null result becomes an empty array, so it fails the length check. That check runs
        // before any index, so a short code never reaches code[2] or code[3]; for example "a,b,c"
        // splits into three parts and is rejected.
        String[] code = result == null ? new String[0] : result.split(",");
        // Only today's code of this shop counts.
        if (code.length == 4 && "hongyi".equals(code[0]) && "daka".equals(code[1])
                && code[2].equals(MyTimeUtils.getYYMMDDX(System.currentTimeMillis()))
                && code[3].equals(AuthManager.geteAuth().getShop_id() + "")) {
            httpCent.saveCheck(AuthManager.getId() + "", this, 1);
        } else {
            mToast("不是本店今天的打卡二维码");
            finish();
        }
    }

    @Override
    public void onAnalyzeFailed() {
        mToast("扫描失败");
        finish();
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        // Only order 1, the tag passed to saveCheck, is handled here; any other order is seen only
        // by the base class.
        switch (order) {
            case 1:
                mToast("打卡成功");
                finish();
                break;
        }
    }
}
