/*
 * Page-load callbacks for the web screen's WebView. Resource requests are first offered to
 * InterceptManager, and page finish hides the progress bar. Load errors stop loading and are
 * reported to the activity, a lost renderer is handed to the activity, and certificate errors wait
 * on a confirmation dialog. Several other callbacks only log when debugging is enabled.
 */
package app.ui.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.h5.WebActivity;
import app.dialog.ConfirmDialog2;
import app.playback.listeners.SslProceedCallback;
import com.ixtarex.buenovela.manager.InterceptManager;
import app.startup.DebugLog;
import app.util4.AppLogger;

public final class WebPageClient extends WebViewClient {
    public final WebActivity webActivity;

    public WebPageClient(WebActivity webActivity) {
        this.webActivity = webActivity;
    }

    @Override
    @Nullable
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A missing request or URL leaves url null, which skips the interceptor.
        String url = null;
        if (request != null && request.getUrl() != null) {
            url = request.getUrl().toString();
        }
        if (!TextUtils.isEmpty(url)) {
            WebResourceResponse resp = InterceptManager.INSTANCE.interceptRequest(url);
            // A null response from the interceptor lets WebView fetch the resource normally.
            if (resp != null) return resp;
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("doUpdateVisitedHistory");
        }
    }

    /**
     * This String-based overload only logs and defers to the default.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (AppLogger.debugEnabled) {
            DebugLog.log("shouldInterceptRequest url : ", url);
        }
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // The flag is set once the new page's content first becomes visible.
        webActivity.destroyLogged = true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onPageStarted");
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onPageFinished");
        }
        super.onPageFinished(view, url);
        webActivity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onReceivedError");
        }
        // Loading stops before the report, and reports from here carry type "1".
        webView.stopLoading();
        WebActivity.reportWebError(webActivity, description, "1", failingUrl);
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        WebActivity.handleRenderProcessGone(webActivity, view, detail);
        // Returning true tells WebView the app dealt with the lost renderer, so the app process is
        // not killed along with it.
        return true;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onReceivedSslError");
        }
        Context context = webActivity;
        // The handler stays pending until the dialog acts on it: the confirm listener wraps it,
        // and touches outside the dialog cannot dismiss it.
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.confirmListener = new SslProceedCallback(handler);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showWithTexts(
                context.getString(R.string.common_tips),
                context.getString(R.string.ssl_error),
                context.getString(R.string.book_discuss_confirm),
                context.getString(R.string.home_welfare_reward_cancel));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Delegates to the default implementation with the activity's loadUrl in place of the
        // requested url.
        return super.shouldOverrideUrlLoading(view, webActivity.loadUrl);
    }

}
