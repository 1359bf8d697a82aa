/*
 * Shows a web page with a share button in the action bar. onCreate loads the URL from the intent's
 * string extra into a WebView configured like AgreeActivitys. A dataBack reply with order 1
 * instead parses a CollegeDetail from JSON and loads its URL. Tapping the share icon opens
 * PopupShare, which calls back into share with the chosen platform, and share builds a link card
 * from the CollectBean.
 */
package com.galtaren.bussiness.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.CollectBean;
import com.galtaren.bussiness.bean.CollegeDetail;
import com.galtaren.bussiness.ui.view.PopupShare;

public class H5Activitys extends BaseActivity implements PopupShare.MyClickListener {
    WebView web;
    CollegeDetail collegeDetail;
    /**
     * Source of the shared link and its description; share falls back to a fixed download link
     * when its URL is empty.
     */
    CollectBean bean = new CollectBean();
    private PopupShare popupShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);

        popupShare = new PopupShare(this);
        // Registering this activity makes the popup's platform choice arrive in
        // share(SHARE_MEDIA).
        popupShare.setMyClickListener(this);
        onSimpleActionBar();
        setSimpleActionBar("分享规则", R.mipmap.iv_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupShare.showPopupWindow();
            }
        });
        web= findViewById(R.id.h5);

        setWebviewSetting(web.getSettings(), getApplicationContext().getCacheDir().getAbsolutePath());
        // The caller must put the address under the same key read here.
        web.loadUrl(getIntent().getStringExtra(""));
        web.setWebViewClient(new WebViewClient());

    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order){
            case 1:
                // data is cast to String, so a non-String reply throws ClassCastException. The
                // settings reapplied below are identical, and the new URL replaces the page loaded
                // in onCreate.
                collegeDetail = JSONObject.parseObject((String) data, CollegeDetail.class);
                setWebviewSetting(web.getSettings(), getApplicationContext().getCacheDir().getAbsolutePath());
                web.loadUrl(collegeDetail.getUrl());
                web.setWebViewClient(new WebViewClient());

                break;
        }
    }

    /**
     * Webview的基本设置
     **/
    public static void setWebviewSetting(WebSettings setting, String appCachePath) {
        // Same configuration as AgreeActivitys.setWebviewSetting: JavaScript and storage on, HTTP
        // cache bypassed, text at 100 percent, wide pages fitted.
        setting.setTextZoom(100);
        setting.setJavaScriptEnabled(true);
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setDatabasePath(appCachePath);
        setting.setAppCachePath(appCachePath);
        setting.setAppCacheEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setBuiltInZoomControls(false);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
    }

    @Override
    public void share(SHARE_MEDIA type) {
        // TextUtils.isEmpty covers both null and "", so either one selects the fixed download
        // link.
        UMWeb umWeb = new UMWeb(TextUtils.isEmpty(bean.getUrl())?"https://download.example/app":bean.getUrl());
        umWeb.setTitle(getString(R.string.app_name));//标题
        umWeb.setThumb(new UMImage(this, R.drawable.icon));  //缩略图
        umWeb.setDescription(bean.getTitle());//描述
        // The card uses the app name as title, the app icon as thumbnail and the bean title as
        // description; shareListener receives the outcome.
        new ShareAction(this).setPlatform(type)
                .withMedia(umWeb)
                .setCallback(shareListener)//回调监听器
                .share();
    }

}
