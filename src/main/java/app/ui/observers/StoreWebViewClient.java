/*
 * Drives the income fragment's web page. When debug logging is on, it logs web view events. It
 * marks the status view successful when a page finishes and stops loading on a legacy load error.
 * It asks the user through a confirm dialog what to do about an SSL error. If the render process
 * dies, it shows an error state. Resource requests are offered to InterceptManager before default
 * loading. Each callback that touches the fragment's binding checks it for null first.
 */
package app.ui.observers;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.attribution.WebViewRenderHelper;
import app.dialog.ConfirmDialog2;
import app.playback.listeners.SslProceedCallback;
import app.util4.AppLogger;
import com.ixtarex.buenovela.manager.InterceptManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentStoreWebBinding;
import com.ixtarex.buenovela.ui.writer.fragment.IncomeFragment;

public final class StoreWebViewClient extends WebViewClient {
    private final IncomeFragment fragment;

    public StoreWebViewClient(IncomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only logs; history handling is left to the default behavior.
     */
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        super.doUpdateVisitedHistory(webView, url, isReload);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("doUpdateVisitedHistory");
        }
    }

    /**
     * The default handling runs before the status view switches to success.
     */
    public final void onPageFinished(WebView webView, String url) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onPageFinished");
        }
        super.onPageFinished(webView, url);
        if (this.fragment.binding != null) {
            ((FragmentStoreWebBinding) this.fragment.binding).statusView.showSuccess();
        }
    }

    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onPageStarted");
        }
    }

    /**
     * This older callback stops the current load but shows no error state.
     */
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onReceivedError");
        }
        webView.stopLoading();
    }

    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onReceivedSslError");
        }
        // A dialog cannot be attached to a missing or finishing activity, so in that case nothing
        // is shown.
        if (!(this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing())) {
            ConfirmDialog2 dialog = new ConfirmDialog2(this.fragment.getActivity());
            // The SslErrorHandler is handed to the dialog's confirm listener, which takes the
            // decision on the pending load.
            dialog.confirmListener = new SslProceedCallback(sslErrorHandler);
            // Touching outside the dialog does not dismiss it, so the user must choose one of its
            // two buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.showWithTexts(this.fragment.getString(R.string.ssl_error_title), this.fragment.getString(R.string.ssl_error_message), this.fragment.getString(R.string.ssl_error_proceed), this.fragment.getString(R.string.dialog_cancel));
        }
    }

    /**
     * Available from API 26. Returning true tells the WebView that the app handled the lost render
     * process, so the app is not terminated. A WebView whose render process is gone cannot be used
     * again, which is why the fragment's reference to it is cleared.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        WebViewRenderHelper.onRenderProcessGone(webView, renderProcessGoneDetail, "IncomeFragment");
        // The reference is cleared only when the crashed view is the fragment's current one, so a
        // newer WebView is kept.
        if (webView == this.fragment.webView) {
            this.fragment.webView = null;
        }
        if (this.fragment.binding != null) {
            ((FragmentStoreWebBinding) this.fragment.binding).statusView.showError(this.fragment.getString(R.string.page_error_text), "");
        }
        return true;
    }

    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("shouldInterceptRequest");
        }
        return super.shouldInterceptRequest(webView, url);
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return super.shouldOverrideUrlLoading(webView, this.fragment.url);
    }

    @Nullable
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        String url = null;
        // A null request or URI leaves url null, which TextUtils.isEmpty treats as empty.
        if (!(webResourceRequest == null || webResourceRequest.getUrl() == null)) {
            url = webResourceRequest.getUrl().toString();
        }
        if (!TextUtils.isEmpty(url)) {
            WebResourceResponse response = InterceptManager.INSTANCE.interceptRequest(url);
            if (response != null) {
                return response;
            }
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }
}
