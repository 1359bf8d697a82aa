/*
 * Invite screen. On create it requests share statistics (order 1) and the name of a QR code image
 * (order 2). In dataBack, order 1 fills the people count and the total. Order 2 uses Glide to load
 * the image from a files base URL followed by that name, shows it, and then asks the server to
 * delete it (order 3). A long press on the QR image offers to save it locally through
 * SaveImageUtils. The share button sends a WeChat mini program card through Umeng's ShareAction,
 * but only when WeChat is installed.
 */
package com.galtaren.bussiness.ui.user;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.galtaren.base.widget.ConfirmDialog;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.ShareBean;
import com.galtaren.bussiness.ui.H5Activitys;
import com.galtaren.bussiness.ui.view.PopupShare;
import com.galtaren.bussiness.util.SaveImageUtils;

/**
 * 邀请好友
 */

public class ShareActivity extends BaseActivity implements PopupShare.MyClickListener {


    @BindView(R.id.p_num)
    TextView pNum;
    @BindView(R.id.j_money)
    TextView jMoney;
    @BindView(R.id.ima_bg)
    ImageView imaBg;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_share_qr)
    ImageView ivShareQr;
    @BindView(R.id.tv_share)
    TextView tvShare;

    private PopupShare popupShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        // Both requests are sent together. Their replies can arrive in either order and are told
        // apart only by the order number.
        httpCent.getMyShared(this, 1);
        httpCent.getRrCode(this, 2);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                shareMini();
                break;
            case R.id.iv_share:
                Bundle bundle = new Bundle();
                bundle.putString("", "http://share.example/info.html");
                openActivity(H5Activitys.class, bundle);
                break;

        }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                String json = (String) data;
                ShareBean response = JSONObject.parseObject(json, ShareBean.class);
                // The count is shown with the 人 suffix, so 12 becomes "12人".
                pNum.setText(response.getNum() + "人");
                jMoney.setText(response.getTotalScore());
                break;
            case 2:
                String name = (String) data;
                // The base comes from the system property bussiness.files_url when it is set, and
                // from a built-in default otherwise. The server-supplied name is appended
                // unchanged.
                Glide.with(this).load(System.getProperty("bussiness.files_url", "https://files.example/upload/") + name).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ivShareQr.setImageBitmap(resource);
                        // Deletion is requested only after the bitmap has loaded, so a failed load
                        // leaves the file on the server and the view empty.
                        httpCent.deleteRrCode(name, ShareActivity.this, 3);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                    }
                });
                // The listener is attached as soon as the name arrives, which can be before the
                // image has loaded. Whether anything is saved then depends on what the drawing
                // cache holds.
                ivShareQr.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ConfirmDialog.showDialog(ShareActivity.this, "提示", "您确认保存图片到本地?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                // The drawing cache is enabled here so that getDrawingCache can
                                // render the view's current content. A null result means nothing
                                // is saved.
                                ivShareQr.setDrawingCacheEnabled(true);
                                Bitmap imageBitmap = ivShareQr.getDrawingCache();
                                if (imageBitmap != null) {
                                    new SaveImageUtils(ShareActivity.this, ivShareQr).execute(imageBitmap);
                                }
                            }
                        });
                        // Returning true consumes the long press, so no click follows it.
                        return true;
                    }
                });


                break;
        }
    }

    private void shareMini() {


        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Installation is checked first. Without WeChat, no share is attempted and the user sees a
        // toast instead.
        boolean installed = wxapi.isWXAppInstalled();

        if (!installed) {
            mToast("您还没有安装微信哦,请先安装微信哦");
        } else {
            // The card gets its thumbnail from the app icon, its title from app_name, a
            // description, a page path and a mini program user name. It is then sent to WeChat,
            // and shareListener receives the result.
            UMMin umMin = new UMMin("https://www.pgyer.com/lGkc");
            UMImage image = new UMImage(this, R.drawable.icon);
            umMin.setThumb(image);
            umMin.setTitle(getString(R.string.app_name));
            umMin.setDescription("科技美容、健康养生、减脂塑形；咨询、预约服务，您最贴心的美容服务平台");
            //小程序页面路径
            umMin.setPath("pages/register/register");
            //小程序原始id,在微信平台查询
            umMin.setUserName("YOUR_MINI_PROGRAM_ID");
            new ShareAction(this).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        }
    }

    @Override
    public void share(SHARE_MEDIA type) {

    }
}
