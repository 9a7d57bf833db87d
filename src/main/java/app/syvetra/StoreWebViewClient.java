/*
 * Links a StoreWebFragment's WebView to the fragment's status view. A finished page shows success;
 * a crashed render process drops the fragment's WebView reference and shows an error. Requests
 * with a non-empty URL are first offered to InterceptManager, and a non-null response from it
 * replaces the network load. The remaining callbacks log through AppLogger when debug logging is
 * on and otherwise keep the WebViewClient defaults.
 */
package app.syvetra;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.attribution.WebViewRenderHelper;
import app.util4.AppLogger;
import com.ixtarex.buenovela.manager.InterceptManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentStoreWebBinding;
import com.ixtarex.buenovela.ui.home.store.StoreWebFragment;

/**
 * WebView client for the store web fragment; it switches the fragment's status view and hands
 * resource requests to InterceptManager.
 */
public final class StoreWebViewClient extends WebViewClient {
    /**
     * Read in several callbacks for its binding, url and webView fields. Its binding can be null
     * once the fragment's view is gone.
     */
    public final StoreWebFragment fragment;

    public StoreWebViewClient(StoreWebFragment storeWebFragment) {
        this.fragment = storeWebFragment;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onPageStarted");
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onPageFinished");
        }
        // Called for each finished page, which moves the status view out of its loading state.
        super.onPageFinished(webView, url);
        ((FragmentStoreWebBinding) fragment.binding).statusView
                .showSuccess();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The base implementation returns false, so the WebView loads the requested URL itself
        // whatever URL is passed in.
        return super.shouldOverrideUrlLoading(webView, fragment.url);
    }

    @Override
    @Nullable
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        String url;
        // A null request or URL leaves url null, which skips the interceptor.
        if (webResourceRequest == null || webResourceRequest.getUrl() == null) {
            url = null;
        } else {
            url = webResourceRequest.getUrl().toString();
        }
        // isEmpty also covers null, so requests without a URL go straight to the default handling.
        if (!TextUtils.isEmpty(url)) {
            WebResourceResponse response = InterceptManager.INSTANCE.interceptRequest(url);
            // A null result means InterceptManager does not serve this URL. The default then
            // returns null and the WebView fetches the resource normally.
            if (response != null) {
                return response;
            }
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    @TargetApi(26)
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        WebViewRenderHelper.onRenderProcessGone(webView, detail, "StoreWebFragment");
        // Compared by identity, so a WebView that has already replaced the crashed one is kept.
        if (webView == fragment.webView) {
            fragment.webView = null;
        }
        // The crash can be reported after the fragment's view is gone, and then there is no status
        // view to update.
        if (fragment.binding != null) {
            ((FragmentStoreWebBinding) fragment.binding).statusView
                    .showError(fragment.getString(R.string.error_toast_message), "");
        }
        // Returning true tells the system the crash was handled, so the app process is not killed.
        // The dead WebView must not be used again.
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("shouldInterceptRequest");
        }
        return super.shouldInterceptRequest(webView, url);
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        super.doUpdateVisitedHistory(webView, url, isReload);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("doUpdateVisitedHistory");
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onReceivedError");
        }
        // Stops any further loading of the page once an error is reported.
        webView.stopLoading();
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onReceivedSslError");
        }
        // The default implementation cancels the request, so a page with a certificate error does
        // not load.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }
}
