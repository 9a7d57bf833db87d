/*
 * Forwards a render-process-gone event to the given WebViewClient's onRenderProcessGone and drops
 * its boolean result, so callers can raise that callback through a static method.
 */
package webview;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientHelper {

    public static void notifyRenderProcessGone(WebViewClient webViewClient,
                                               WebView webView,
                                               RenderProcessGoneDetail renderProcessGoneDetail) {

        webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail);
    }
}
