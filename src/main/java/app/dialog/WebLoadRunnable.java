/*
 * Starts loading the dialog's URL on the main thread. It runs only while the WebView exists, no
 * load is in progress and the dialog is initialized but hidden.
 */
package app.dialog;

import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public final class WebLoadRunnable
        implements Runnable {
    public final WebPopupDialog dialog;

    public WebLoadRunnable(WebPopupDialog webDialog) {
        this.dialog = webDialog;
    }

    @Override
    public final void run() {
        WebPopupDialog webDialog = this.dialog;
        if (webDialog.webView != null && !webDialog.pageLoading && webDialog.isDismissed()) {
            // pageLoading stays true until the web client's finish or error callbacks clear it,
            // which blocks repeat loads.
            webDialog.pageLoading = true;
            JSHookAop.loadUrl(webDialog.webView, webDialog.url);
            webDialog.webView.loadUrl(webDialog.url);
        }
    }
}
