// Stand-in for the com.cjcp3 library, which no registry serves.
// Shows the checked address (BaseConstants.mUrlData) in a WebView. Declare it in the manifest.
package com.cjcp3.Main;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cjcp3.Util.BaseConstants;

public class X5Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        if (BaseConstants.mUrlData != null && !TextUtils.isEmpty(BaseConstants.mUrlData.getUrl())) {
            webView.loadUrl(BaseConstants.mUrlData.getUrl());
        }
    }
}
