package com.nr;

import android.app.Activity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Sets up the WebView of a pay page (WapPayActivity) as NRWapActivity sets up its own: JavaScript,
 * DOM storage and the database on, no zoom, no saved passwords, mixed content allowed, and a
 * transparent, focusable view without a vertical scroll bar.
 */
public final class WebViewInitializer {

    public final Activity activity;
    public final WebView webView;

    public WebViewInitializer(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void init() {
        if (webView == null) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setBackgroundColor(0);
        webView.setFocusable(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(false);
    }
}
