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

    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        super.doUpdateVisitedHistory(webView, str, z);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("doUpdateVisitedHistory");
        }
    }

    public final void onPageFinished(WebView webView, String str) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onPageFinished");
        }
        super.onPageFinished(webView, str);
        if (this.fragment.binding != null) {
            ((FragmentStoreWebBinding) this.fragment.binding).statusView.showSuccess();
        }
    }

    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onPageStarted");
        }
    }

    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onReceivedError");
        }
        webView.stopLoading();
    }

    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onReceivedSslError");
        }
        if (!(this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing())) {
            ConfirmDialog2 mDialog = new ConfirmDialog2(this.fragment.getActivity());
            mDialog.confirmListener = new SslProceedCallback(sslErrorHandler);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setTexts(this.fragment.getString(R.string.ssl_error_title), this.fragment.getString(R.string.ssl_error_message), this.fragment.getString(R.string.ssl_error_proceed), this.fragment.getString(R.string.dialog_cancel));
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        WebViewRenderHelper.onRenderProcessGone(webView, renderProcessGoneDetail, "IncomeFragment");
        if (webView == this.fragment.webView) {
            this.fragment.webView = null;
        }
        if (this.fragment.binding != null) {
            ((FragmentStoreWebBinding) this.fragment.binding).statusView.showError(this.fragment.getString(R.string.page_error_text), "");
        }
        return true;
    }

    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("shouldInterceptRequest");
        }
        return super.shouldInterceptRequest(webView, str);
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        return super.shouldOverrideUrlLoading(webView, this.fragment.url);
    }

    @Nullable
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        String str = null;
        if (!(webResourceRequest == null || webResourceRequest.getUrl() == null)) {
            str = webResourceRequest.getUrl().toString();
        }
        if (!TextUtils.isEmpty(str)) {
            WebResourceResponse webResourceResponse = InterceptManager.INSTANCE.interceptRequest(str);
            if (webResourceResponse != null) {
                return webResourceResponse;
            }
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }
}
