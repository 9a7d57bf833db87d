package recharge.web;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lib.recharge.R;
import com.lib.recharge.ui.NRWapActivity;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.util2.PayLog;

public final class WapWebViewClient extends WebViewClient {
    public final NRWapActivity activity;

    public WapWebViewClient(NRWapActivity nRWapActivity) {
        this.activity = nRWapActivity;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        activity.loadingView.post(new Runnable() {
            @Override
            public final void run() {
                activity.loadingView.setVisibility(0);
            }
        });
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        webView.stopLoading();
        activity.loadingView.post(new Runnable() {
            @Override
            public final void run() {
                activity.loadingView.setVisibility(8);
            }
        });
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        NRWapActivity wapActivity = this.activity;
        RetryDialog dialog = new RetryDialog(wapActivity);
        dialog.listener = new SslProceedListener(sslErrorHandler);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showMessage(wapActivity.getString(R.string.str_warm_tips), wapActivity.getString(R.string.str_ssl_tips));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String requestUrl) {
        if (PayLog.enabled) {
            PayLog.debug("WapPayActivity: weburl=" + requestUrl);
        }
        int i = NRWapActivity.defaultFlag;
        
        NRWapActivity wapActivity = this.activity;
        
        if (TextUtils.isEmpty(requestUrl)) {
            return super.shouldOverrideUrlLoading(webView, requestUrl);
        }
        
        Uri parse = Uri.parse(requestUrl);
        if (parse == null) {
            return super.shouldOverrideUrlLoading(webView, requestUrl);
        }
        
        if ("intent".equals(parse.getScheme())) {
            try {
                Intent parseUri = Intent.parseUri(parse.toString(), Intent.URI_INTENT_SCHEME);
                if (parseUri != null) {
                    parseUri.addCategory(Intent.CATEGORY_BROWSABLE);
                    parseUri.setComponent(null);
                    parseUri.setSelector(null);
                    ResolveInfo resolveActivity = wapActivity.getPackageManager().resolveActivity(parseUri, PackageManager.MATCH_DEFAULT_ONLY);
                    if (resolveActivity != null) {
                        wapActivity.startActivity(parseUri);
                        return true;
                    }
                    String url = parseUri.getStringExtra("browser_fallback_url");
                    if (!TextUtils.isEmpty(url)) {
                        if (url.startsWith("market://")) {
                            NRWapActivity.openStore(wapActivity, url);
                            return true;
                        }
                        JSHookAop.loadUrl(webView, url);
                        webView.loadUrl(url);
                        return true;
                    }
                }
            } catch (Exception e) {
                // an unparsable intent falls through to the scheme check
            }
        }
        
        // 检查 scheme 是否在允许列表
        if (!wapActivity.allowedSchemes.contains(parse.getScheme())) {
            NRWapActivity.openUrl(wapActivity, requestUrl);
            return true;
        }
        
        return super.shouldOverrideUrlLoading(webView, requestUrl);
    }
}
