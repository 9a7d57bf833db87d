/*
 * Keeps a queue of WebViews, each built inside a MutableContextWrapper so a pooled view can be
 * moved onto the context of whoever acquires it. acquireWebView takes a queued view and rebinds
 * its base context, or creates a new view when the queue is empty or the view's context cannot be
 * rebound. releaseWebView tears a view down and destroys it rather than putting it back in the
 * queue. createWebView returns null instead of throwing when the failure comes from WebView setup,
 * so every caller must handle a null view.
 */
package app.attribution;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.util4.AppLogger;

import com.ixtarex.buenovela.view.LollipopFixedWebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class WebViewPool {
    public static WebViewPool instance;

    public final ConcurrentLinkedQueue<WebView> pool = new ConcurrentLinkedQueue<>();
    /** The name other callers read the pool under. */
    public final ConcurrentLinkedQueue<WebView> webViews = pool;

    @SuppressLint("SetJavaScriptEnabled")
    public static @Nullable LollipopFixedWebView createWebView(MutableContextWrapper wrapper) {
        long totalTime = System.currentTimeMillis();

        try {
        // The caller's wrapper is nested inside a further MutableContextWrapper, and
        // acquireWebView later rebinds the base of this outer one.
        LollipopFixedWebView webView = new LollipopFixedWebView(
                new MutableContextWrapper(wrapper)
        );
        webView.setWebViewClient(new WebViewRenderGoneClient());

        if (AppLogger.debugEnabled) AppLogger.logDebug("WEB POOL Create WebView, total Time：" + (System.currentTimeMillis() - totalTime));
        return webView;
        } catch (RuntimeException e) {
            // 顶层防护：防止 WebViewFactory 异常向外抛出
            Throwable tmpE = e;
            // Walks at most 10 levels of causes, which bounds the loop even for a cyclic cause
            // chain.
            int max = 10;
            while (tmpE != null && max > 0) {
                String msg = tmpE.getMessage();
                // A known WebView setup message or a WebViewFactory frame anywhere in the chain is
                // handed to WebViewSafeHelper and turned into a null result; any other
                // RuntimeException is rethrown.
                if (msg != null && (msg.contains("failed to redirect ResourcesImpl")
                        || msg.contains("Using WebView from more than one process at once with the same data directory is not supported"))) {
                    WebViewSafeHelper.handleError(e, "NRWebPoolHelper");
                    return null;
                }

                StackTraceElement[] stackElements = tmpE.getStackTrace();
                if (stackElements != null) {
                    for (StackTraceElement ste : stackElements) {
                        if ("android.webkit.WebViewFactory".equals(ste.getClassName())) {
                            WebViewSafeHelper.handleError(e, "NRWebPoolHelper");
                            return null;
                        }
                    }
                }

                tmpE = tmpE.getCause();
                max--;
            }
            // 如果非 WebView 问题，继续抛出
            throw e;
        }
    }

    /**
     * The check is repeated inside the lock so only the first thread that gets past the outer
     * check creates the pool.
     */
    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    public void releaseWebView(WebView webView) {
        // Every non-null view is cleaned up and destroyed, whether or not it is still attached to
        // a parent.
        if (webView != null) {
            try {
                // Loading stops and the page is blanked before the clients are removed and state
                // cleared, so no callbacks run into a view that is being torn down.
                webView.stopLoading();
                JSHookAop.loadUrl(webView, "about:blank");
                webView.loadUrl("about:blank");
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.clearHistory();
                webView.clearFormData();
                webView.removeAllViews();
                webView.destroyDrawingCache();
                webView.removeJavascriptInterface("WebApi");
                // The view is detached from its parent before destroy, as WebView.destroy expects.
                if (webView.getParent() != null) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                try {
                    webView.destroy();
                } catch (Throwable ignore) {
                }
                if (AppLogger.debugEnabled) AppLogger.logDebug("WEB POOL releaseWebView：MutableContextWrapper exp, destroy it, pool size = " + (pool.size()));
            } catch (Throwable t) {
                // If any cleanup step throws, destroy is still attempted, and a failure there is
                // ignored.
                if (webView != null) {
                    try {
                        webView.destroy();
                    } catch (Throwable ignore) {
                    }
                }
            }
        }
    }

    @Nullable
    public WebView acquireWebView(Context context) {

        // poll returns null when the queue is empty, which leads to a new view being created.
        WebView webView = pool.poll();

        if (webView == null) {
            webView = createWebView(new MutableContextWrapper(context));
            if (AppLogger.debugEnabled) AppLogger.logDebug("WEB POOL getWebView：Pool is empty，create a new Obj！");
        } else {
            // Only a view whose context is a MutableContextWrapper can be moved to the new
            // context; any other view is destroyed and replaced.
            if (webView.getContext() instanceof MutableContextWrapper) {
                ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
                if (AppLogger.debugEnabled) AppLogger.logDebug("WEB POOL getWebView：return old Obj！");
            } else {
                releaseWebView(webView);

                webView = createWebView(new MutableContextWrapper(context));
                if (AppLogger.debugEnabled) AppLogger.logDebug("WEB POOL getWebView：MutableContextWrapper exp，return a new obj！");
            }

            // createWebView may return null, so the check is needed. History clearing and onResume
            // apply only on this branch, not to a view made because the queue was empty.
            if (webView != null) {
                webView.clearHistory();
                webView.onResume();
            }
        }
        return webView;
    }
}
