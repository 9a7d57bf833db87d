// Stand-in for Sensors Analytics (SensorsAnalyticsSDK, not served here): its build plugin routes
// WebView.loadUrl through this hook; the stand-in only loads the URL.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.webkit.WebView;

public class JSHookAop {
    public static void loadUrl(WebView webView, String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
