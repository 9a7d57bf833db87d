/*
 * Confirms every JavaScript alert from the WebView at once and returns true, so the page goes on
 * and no alert dialog appears.
 */
package app.adview;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ConfirmingWebChromeClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        jsResult.confirm();
        return true;
    }
}
