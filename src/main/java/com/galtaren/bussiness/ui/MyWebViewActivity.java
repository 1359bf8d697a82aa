/*
 * onCreate sets the layout, binds webView, hides the action bar and then runs initUI, which sets
 * up the settings and the client before the single loadUrl call. The two IWebViewClient callbacks
 * take no action in this screen.
 */
package com.galtaren.bussiness.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.webview.MyWebViewClient;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;

/**
 * Full-screen page for the launch switch: loads the "url" extra. Back walks the page history and
 * finishes when none is left.
 */
public class MyWebViewActivity extends BaseActivity implements MyWebViewClient.IWebViewClient {

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
        // Must follow setContentView, since binding looks up web_view among the window's views,
        // and initUI in turn needs webView bound.
        ButterKnife.bind(this);
        getSupportActionBar().hide();
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        WebSettings setting = webView.getSettings();
        // Fixes text at 100 percent so the system font size setting does not rescale the page.
        setting.setTextZoom(100);
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setUseWideViewPort(true);
        // With wide viewport on, the page takes its width from its viewport meta tag, and overview
        // mode zooms out to fit that width on screen.
        setting.setLoadWithOverviewMode(true);
        // http(s) links stay in this view, tel: links go to the dialer.
        webView.setWebViewClient(new MyWebViewClient(this, this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true keeps the key from reaching super, so the activity stays open while there
        // are pages to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void shouldOverrideUrlLoading(String url) {

    }

    @Override
    public void pageFinished(int requestCode, int resultCode, Intent data) {

    }
}
