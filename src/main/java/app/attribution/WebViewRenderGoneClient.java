/*
 * Sends WebView render-process crashes to WebViewRenderHelper under a pool tag, then returns true.
 * Returning true tells the system the crash was handled, so the app process is not killed.
 */
package app.attribution;

import android.annotation.TargetApi;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewRenderGoneClient extends WebViewClient {
    @TargetApi(26)
    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        WebViewRenderHelper.handleRenderProcessGone(view, detail, "NRWebPoolHelper");
        return true;
    }
}
