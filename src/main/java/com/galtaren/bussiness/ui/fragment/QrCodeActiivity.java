/*
 * Shows a check-in QR code for the current user's shop and closes when the close text is tapped.
 * onCreate builds a 200 by 200 bitmap once and puts it in ivQrCode.
 */
package com.galtaren.bussiness.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.galtaren.base.ui.BaseActivity;
import com.galtaren.base.utils.MyTimeUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.manager.AuthManager;

/**
 * 打卡二维码
 */
public class QrCodeActiivity extends BaseActivity {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_close)
    TextView tvClose;
    Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        ButterKnife.bind(this);

        // The content joins four parts with commas: two fixed tokens, the current time formatted
        // by MyTimeUtils.getYYMMDDX, and the stored auth's shop id. It is computed once, so it
        // keeps the creation time for as long as the screen stays open.
        mBitmap = CodeUtils.createImage("hongyi,daka," + MyTimeUtils.getYYMMDDX(System.currentTimeMillis()) + "," + AuthManager.geteAuth().getShop_id(), 200, 200, null);

        ivQrCode.setImageBitmap(mBitmap);

    }

    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        finish();
    }
}
