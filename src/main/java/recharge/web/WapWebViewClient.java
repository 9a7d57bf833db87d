/*
 * Drives the payment page's WebView. It shows the activity's loading view when a page starts,
 * hides it after a load error, and on an SSL error asks the user through a RetryDialog whether to
 * continue. shouldOverrideUrlLoading sends intent: URLs to a matching app, a store link or a
 * fallback URL. It hands any scheme outside the activity's allowed set to NRWapActivity.openUrl
 * and leaves every other load to the WebView.
 */
package recharge.web;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lib.recharge.R;
import com.lib.recharge.ui.NRWapActivity;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.util2.PayLog;

public final class WapWebViewClient extends WebViewClient {
    public final NRWapActivity activity;

    public WapWebViewClient(NRWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        activity.loadingView.post(new Runnable() {
            @Override
            public final void run() {
                activity.loadingView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        webView.stopLoading();
        activity.loadingView.post(new Runnable() {
            @Override
            public final void run() {
                activity.loadingView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        NRWapActivity wapActivity = this.activity;
        RetryDialog dialog = new RetryDialog(wapActivity);
        // The listener holds the SslErrorHandler until the user chooses, so the pending load waits
        // on the dialog: confirm calls proceed, and cancel or close calls cancel.
        dialog.listener = new SslProceedListener(sslErrorHandler);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showMessage(wapActivity.getString(R.string.str_warm_tips), wapActivity.getString(R.string.str_ssl_tips));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String requestUrl) {
        if (PayLog.enabled) {
            PayLog.debug("WapPayActivity: weburl=" + requestUrl);
        }
        NRWapActivity wapActivity = this.activity;
        
        // Empty URLs get the default handling and are not inspected further.
        if (TextUtils.isEmpty(requestUrl)) {
            return super.shouldOverrideUrlLoading(webView, requestUrl);
        }
        
        Uri uri = Uri.parse(requestUrl);
        if (uri == null) {
            return super.shouldOverrideUrlLoading(webView, requestUrl);
        }
        
        if ("intent".equals(uri.getScheme())) {
            try {
                Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                if (intent != null) {
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // The intent must carry the browsable category, and any explicit component or
                    // selector is cleared, so it resolves only by implicit matching against
                    // browsable activities.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    ResolveInfo resolved = wapActivity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // When no activity matches, the browser_fallback_url extra decides the next
                    // step; when that extra is empty, control falls through to the scheme check.
                    if (resolved != null) {
                        wapActivity.startActivity(intent);
                        return true;
                    }
                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    if (!TextUtils.isEmpty(fallbackUrl)) {
                        if (fallbackUrl.startsWith("market://")) {
                            NRWapActivity.openStore(wapActivity, fallbackUrl);
                            return true;
                        }
                        JSHookAop.loadUrl(webView, fallbackUrl);
                        webView.loadUrl(fallbackUrl);
                        return true;
                    }
                }
            } catch (Exception e) {
                // an unparsable intent falls through to the scheme check
            }
        }
        
        // 检查 scheme 是否在允许列表
        if (!wapActivity.allowedSchemes.contains(uri.getScheme())) {
            // Any scheme outside allowedSchemes goes to NRWapActivity.openUrl and stays out of the
            // WebView. This includes intent: URLs that matched no activity and had no fallback.
            NRWapActivity.openUrl(wapActivity, requestUrl);
            return true;
        }
        
        return super.shouldOverrideUrlLoading(webView, requestUrl);
    }
}
