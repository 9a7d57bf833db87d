// Stand-in for AppLovin MAX (applovin-sdk, not served here): a renamed internal whose static hook
// takes the SDK's web view; app.tasks.ActivityTask calls it for its SDK kind. The SDK is not here,
// so no such web view is made and the hook does nothing.
package com.applovin.impl;

import android.webkit.WebView;

public class a8_2 {
    public static void Buenovela(WebView webView) {
    }
}
