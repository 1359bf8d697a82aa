/*
 * Shows a detail page in a WebView and lets the user share it. onCreate reads a CollectBean from
 * the launching intent and applies the common WebView settings. It then either renders the bean's
 * inline HTML, when the bean has no URL, or loads the URL with the bean's id appended as a query
 * parameter. The action-bar share icon opens a PopupShare, whose platform choice comes back
 * through share(), which builds a web link from the same bean. A response with order 1 in dataBack
 * parses a CollegeDetail and loads that URL instead.
 */
package com.galtaren.bussiness.ui.fragment.college;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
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

public class H5Activity extends BaseActivity implements PopupShare.MyClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        // The share-icon listener below reads this field only when clicked, so the popup must
        // exist before the action bar is set up.
        popupShare = new PopupShare(this);
        popupShare.setMyClickListener(this);
        onSimpleActionBar();
        setSimpleActionBar("详情内容", R.mipmap.iv_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupShare.showPopupWindow();
            }
        });

        web = findViewById(R.id.h5);

        // The bean is the single source for both the page loaded here and the link built in
        // share(); later code assumes it is non-null.
        bean = getIntent().getParcelableExtra("");
        setWebviewSetting(web.getSettings(), getApplicationContext().getCacheDir().getAbsolutePath());
        // An empty URL selects the inline detail HTML. A URL "a.com/x" with id 7 loads
        // "a.com/x?id=7".
        if (TextUtils.isEmpty(bean.getUrl())) {
            web.loadData(bean.getDetail(), "text/html; charset=UTF-8", null);
        } else {
            web.loadUrl(bean.getUrl() + "?id=" + bean.getId());
        }

        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling the handler stops the load on any certificate error instead of
                // proceeding with the page.
                handler.cancel(); // 拒绝无效证书
            }
        });
    }

    WebView web;
    CollectBean bean;

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                collegeDetail = JSONObject.parseObject((String) data, CollegeDetail.class);
                setWebviewSetting(web.getSettings(), getApplicationContext().getCacheDir().getAbsolutePath());
                web.loadUrl(collegeDetail.getUrl());
                // A plain WebViewClient replaces the one set in onCreate, so certificate errors no
                // longer go through that override after this response.
                web.setWebViewClient(new WebViewClient());
                break;
        }
    }

    CollegeDetail collegeDetail;

    private PopupShare popupShare;

    /**
     * WebView设置
     */

    public static void setWebviewSetting(WebSettings settings, String appCachePath)
    {
        // Fixing text zoom at 100 keeps page layout independent of the system font scale;
        // appCachePath serves as both the database path and the app cache path.
        settings.setTextZoom(100);//不随系统字体大小变化
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 关闭webview中缓存
        settings.setDomStorageEnabled(true);

        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(appCachePath);
        settings.setAppCachePath(appCachePath);
        settings.setAppCacheEnabled(true);

        // 设置可以访问文件
        settings.setAllowFileAccess(true);
        // 不显示缩放控件
        settings.setBuiltInZoomControls(false);

        // Wide viewport together with overview mode scales the page to the screen width.
        settings.setUseWideViewPort(true); // 关键点:是webview自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        // The mixed-content setter exists only from API 21, so older devices keep their default
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }


    /**
     * Called by PopupShare with the platform the user picked.
     */
    @Override
    public void share(SHARE_MEDIA share_media) {
        //分享纯网页; inline HTML has no page of its own, so the download link is shared, as H5Activitys does
        if (!TextUtils.isEmpty(bean.getUrl()) && !bean.getUrl().startsWith("http")){
            bean.setUrl("http://"+bean.getUrl());
        }
        // The shared link mirrors the one loaded in onCreate, URL plus "?id=" plus id, with a
        // fixed download link when the bean has no URL.
        UMWeb web = new UMWeb(TextUtils.isEmpty(bean.getUrl()) ? "https://download.example/app" : bean.getUrl()+"?id="+bean.getId());
        web.setTitle(getString(R.string.app_name));

        if (TextUtils.isEmpty(bean.getImg())){
            // Without an image URL the thumbnail falls back to the bundled icon drawable.
            web.setThumb(new UMImage(this, R.drawable.icon));
        }else {
            web.setThumb(new UMImage(this, bean.getImg()));
        }

        web.setDescription(bean.getTitle());
        // Share results are reported through shareListener.
        new ShareAction(this).setPlatform(share_media)
                .withMedia(web).setCallback(shareListener).share();
    }
}
