/*
 * Keeps navigation inside the WebView. Web URLs are reloaded in the same view and reported to the
 * IWebViewClient, tel: URLs open the dialer, and any other URL is dropped. It also tracks whether
 * the current page has finished loading. Once a page finishes, it hands a stored activity result
 * to the callback, so callers fill the three ActivityResult fields before the load completes.
 */
package com.galtaren.base.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtaren.base.utils.ProtocolUtils;

public class MyWebViewClient extends WebViewClient {
    private final String TEL = "tel:";
    private IWebViewClient ife;
    Activity mActivity;
    /**
     * A value above zero marks a pending result. onPageFinished delivers it once and then resets
     * it to 0.
     */
    public int ActivityResultRequestCode;
    public Intent ActivityResultIntent;
    public int ActivityResultResultCode;
    public boolean pageFinished = false;

    public interface IWebViewClient {
        void shouldOverrideUrlLoading(String url);

        void pageFinished (int requestCode, int resultCode, Intent data);
    }


    public MyWebViewClient(Activity activity, IWebViewClient ife) {
        this.ife = ife;
        mActivity = activity;
    }

    /**
     * Always returns true, so the WebView never navigates on its own. A URL that is neither web
     * nor tel: is silently ignored.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (ProtocolUtils.isWeb(url)) {
            view.loadUrl(urlAddTime(url));
            ife.shouldOverrideUrlLoading(url);
        } else if (isTelProtocol(url)) {
            callDialTel(url);
        }

        return true;
    }

    /**
     * Applied to each web URL before loading it; here it returns the URL unchanged.
     */
    public String urlAddTime(String url) {
        return url;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        pageFinished = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        pageFinished = true;
        // Example: requestCode 5, set before the load ends, goes to ife.pageFinished on the next
        // finish. It is then zeroed, so later page finishes do not deliver it again.
        if (ActivityResultRequestCode > 0) {
            ife.pageFinished(ActivityResultRequestCode, ActivityResultResultCode, ActivityResultIntent);
            ActivityResultRequestCode = 0;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    public void callDialTel(String tel) {
        Intent it = new Intent(Intent.ACTION_DIAL);
        it.setData(Uri.parse(tel));
        mActivity.startActivity(it);
    }

    public boolean isTelProtocol(String url) {
        return protocol(url, TEL);
    }

    /**
     * A null or empty URL gives false instead of throwing.
     */
    public boolean protocol(String url, String header) {
        if (!TextUtils.isEmpty(url)) {
            return url.startsWith(header);
        }
        return false;
    }

    /**
     * Any SSL error cancels the load instead of proceeding.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }
}
