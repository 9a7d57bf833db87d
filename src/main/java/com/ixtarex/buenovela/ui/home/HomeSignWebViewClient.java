/*
 * Handles page events for HomeSignFragment's WebView and writes the outcome into that fragment.
 * pageViewSent turns true when a page's first frame is drawn, and pageLoaded turns true when
 * loading ends, after the progress bar is hidden and the status view shows success. A load error
 * stops the view and is reported twice: as a "webjzcw" analytics event and through the fragment's
 * reportWebError. A crashed renderer clears the fragment's WebView reference and shows the default
 * error text. The remaining callbacks defer to the platform defaults, and most of them log when
 * debug logging is on.
 */
package com.ixtarex.buenovela.ui.home;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import app.analytics.BigDataReporter;

import app.attribution.WebViewRenderHelper;

import app.util4.AppLogger;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentHomeWebBinding;

import java.util.HashMap;

public final class HomeSignWebViewClient extends WebViewClient {
    public final HomeSignFragment fragment;

    public HomeSignWebViewClient(HomeSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (AppLogger.debugEnabled) AppLogger.logDebug("doUpdateVisitedHistory");
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // This fires when the new page's content is first drawn, which can happen before
        // onPageFinished, and it runs again on every committed page, reloads included.
        fragment.pageViewSent = true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (AppLogger.debugEnabled) AppLogger.logDebug("onPageFinished");
        super.onPageFinished(view, url);

        ((FragmentHomeWebBinding) fragment.binding).statusView.showSuccess();
        ((FragmentHomeWebBinding) fragment.binding).progressBar.setVisibility(View.GONE);
        fragment.pageLoaded = true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (AppLogger.debugEnabled) AppLogger.logDebug("onPageStarted");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, fragment.webUrl);
    }

    /**
     * This is the older error callback. On API 23 and later, the platform's default newer overload
     * forwards only main-frame failures here, so subresource errors do not reach it.
     */
    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (AppLogger.debugEnabled) AppLogger.logDebug("onReceivedError");
        view.stopLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("description", description);
        params.put("failingUrl", failingUrl);
        BigDataReporter.getInstance().logEvent("webjzcw", params);
        HomeSignFragment.reportWebError(fragment, description, "1", failingUrl);
    }

    @Override
    public final void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        if (AppLogger.debugEnabled) AppLogger.logDebug("onReceivedSslError");
        // The default implementation cancels the request, so a page with a certificate error is
        // not shown.
        super.onReceivedSslError(view, handler, error);
    }


    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (AppLogger.debugEnabled) AppLogger.logDebug("shouldInterceptRequest");
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * RenderProcessGoneDetail exists only from API 26. Returning true tells the platform the crash
     * was handled, while false would let it end the app process.
     */
    @Override
    @TargetApi(26)
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        WebViewRenderHelper.handleRenderProcessGone(view, detail, "HomeSignFragment");
        // 标记WebView失效
        if (view == fragment.webView) {
            fragment.webView = null;
        }
        // 更新UI
        ViewDataBinding binding = fragment.binding;
        if (binding != null) {
            ((FragmentHomeWebBinding) binding).statusView.showError(
                    fragment.getString(R.string.page_tip_error_default), "");
        }
        return true; // 阻止app闪退
    }
}
