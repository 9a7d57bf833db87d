/*
 * Browser-side callbacks for the web screen that write into the activity. Page titles go to the
 * title bar, and load progress drives the progress bar. Console messages containing "Error" are
 * reported. File chooser requests store their result callback on the activity before opening its
 * image picker. Permission requests are granted only to the loaded page's origin.
 */
package app.ui.webview;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixtarex.buenovela.ui.h5.WebActivity;

import app.startup.DebugLog;
import app.util4.AppLogger;
import app.util4.TextStyler;

public final class WebChromeClientImpl extends WebChromeClient {
    public final WebActivity webActivity;

    public WebChromeClientImpl(WebActivity webActivity) {
        this.webActivity = webActivity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (AppLogger.debugEnabled) {
            DebugLog.log("onReceivedTitle title = ", title);
        }
        // An empty or null title leaves the current title in place.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        TextStyler.setTextIfNotEmpty(webActivity.binding.reViewed.getCenterView(), title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning true below means the chooser is handled here, so this stored callback must
        // later receive a value from the picker result.
        webActivity.filePathCallbacks = filePathCallback;
        WebActivity.openImagePicker(webActivity);
        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        String msg = consoleMessage.message();
        // The match is case-sensitive, and reports from here use type "2".
        if (msg.contains("Error")) {
            WebActivity.reportWebError(webActivity, msg, "2", webActivity.loadUrl);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (isLoadedPageOrigin(request.getOrigin())) {
            request.grant(request.getResources());
        } else {
            request.deny();
        }
    }

    /**
     * Compares scheme and host case-insensitively against loadUrl, ignoring port and path; a null
     * origin or an empty loadUrl yields false, so the request is denied.
     */
    private boolean isLoadedPageOrigin(Uri origin) {
        if (origin == null || TextUtils.isEmpty(webActivity.loadUrl)) {
            return false;
        }
        Uri page = Uri.parse(webActivity.loadUrl);
        String scheme = origin.getScheme();
        String host = origin.getHost();
        return scheme != null && host != null
                && scheme.equalsIgnoreCase(page.getScheme())
                && host.equalsIgnoreCase(page.getHost());
    }

    /**
     * These overloads have no override annotation and keep a single-Uri callback in
     * filePathCallback, apart from the array callback that onShowFileChooser stores.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsgUri, String acceptType) {
        webActivity.filePathCallback = uploadMsgUri;
        WebActivity.openImagePicker(webActivity);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsgUri, String acceptType, String capture) {
        webActivity.filePathCallback = uploadMsgUri;
        WebActivity.openImagePicker(webActivity);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsgUri) {
        webActivity.filePathCallback = uploadMsgUri;
        WebActivity.openImagePicker(webActivity);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 98 or above the bar is hidden; below that, for example at 40, it is shown if needed
        // and set to 40.
        if (newProgress >= 98) {
            webActivity.binding.progressBar.setVisibility(View.GONE);
        } else {
            if (webActivity.binding.progressBar.getVisibility() != View.VISIBLE) {
                webActivity.binding.progressBar.setVisibility(View.VISIBLE);
            }
            webActivity.binding.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
