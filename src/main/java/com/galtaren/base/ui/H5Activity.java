/*
 * Shows a web page under the base activity's simple action bar. The URL comes from the launching
 * intent's string extra, and the shared static settings helper configures the WebView before the
 * page loads.
 */
package com.galtaren.base.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtaren.base.R;

public class H5Activity extends BaseActivity {
    WebView web;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        onSimpleActionBar();
        setSimpleActionBar("详情内容");

        web = (WebView) findViewById(R.id.h5);
        H5Activity.setWebviewSetting(web.getSettings(), getApplicationContext().getCacheDir().getAbsolutePath());

        web.loadUrl(getIntent().getStringExtra(""));
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        web.setWebViewClient(new WebViewClient());
    }

    public static void setWebviewSetting(WebSettings setting, String appCachePath) {
        setting.setTextZoom(100);
        setting.setJavaScriptEnabled(true);
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE fetches every page from the network, while the database and app cache both
        // store under the path passed in, here the app's cache directory.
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
