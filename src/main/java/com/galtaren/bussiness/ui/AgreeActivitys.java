/*
 * Shows a web page whose action-bar title and address come from the "title" and "url" intent
 * extras. onCreate first sets up the action bar, then applies the shared WebView settings with the
 * app cache directory as storage path, and finally loads the page.
 */
package com.galtaren.bussiness.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;

public class AgreeActivitys extends BaseActivity {
    WebView web;
    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);

        onSimpleActionBar();
        title= getIntent().getStringExtra("title");
        setSimpleActionBar(title);
        web= findViewById(R.id.h5);

        setWebviewSetting(web.getSettings(), getApplicationContext().getCacheDir().getAbsolutePath());
        web.loadUrl(getIntent().getStringExtra("url"));
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an external browser app.
        web.setWebViewClient(new WebViewClient());

    }
    /**
     * Webview的基本设置
     **/
    public static void setWebviewSetting(WebSettings setting, String appCachePath) {
        // Settings below enable JavaScript plus DOM and database storage, bypass the HTTP cache,
        // fix text at 100 percent and fit wide pages to the screen width.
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
}
