/*
 * Lends out WebView instances for reuse and tears them down afterwards. getWebView takes a view
 * from the queue if one is there, points its MutableContextWrapper at the caller's context, and
 * clears its history. If the queue is empty, or the queued view's context cannot be rebound, it
 * builds a new view instead. releaseWebView stops a view, blanks it, detaches it and destroys it.
 * clearWebViewPool destroys every view still held in the queue and then empties it. The shared
 * state is the one lazily created helper and its queue.
 */
package com.ixtarex.buenovela.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.view.LollipopFixedWebView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * webview 复用池
 */
public class NRWebPoolHelper {

    /**
     * Set lazily by getInstance, which repeats the null check inside the class lock so that two
     * threads racing on the first call create only one helper.
     */
    public static NRWebPoolHelper instance;
    public NRWebPoolHelper() {}
    public static NRWebPoolHelper getInstance(){
        if (instance == null) {
            synchronized (NRWebPoolHelper.class) {
                if (instance == null) {
                    instance = new NRWebPoolHelper();
                }
            }
        }
        return instance;
    }

    // 池大小
    public final int poolSize = 1;
    // 存放 WebView 的队列
    public final ConcurrentLinkedQueue<WebView> webViewPool = new ConcurrentLinkedQueue<>();

    @SuppressLint("SetJavaScriptEnabled")
    private static WebView createWebView(Context context) {
        long Tsp = System.currentTimeMillis();
        WebView webView = new LollipopFixedWebView(new MutableContextWrapper(context));
        if (LogUtils.isDebuggable()) {
            LogUtils.d("WEB POOL Create WebView, total Time：" + (System.currentTimeMillis() - Tsp));
        }
        return webView;
    }

    /**
     * 借取
     */
    /** getWebView under the dialog's name. */
    public WebView obtainWebView(Context ctx) {
        return getWebView(ctx);
    }

    public WebView getWebView(Context ctx) {

        // poll returns null when the queue is empty, which sends control to the creation branch.
        WebView item = webViewPool.poll();
        if (item == null) {
            item = createWebView(new MutableContextWrapper(ctx));
            if (LogUtils.isDebuggable()) {
                LogUtils.d("WEB POOL getWebView：" + "Pool is empty，create a new Obj！");
            }
        } else {
            // Only a MutableContextWrapper can be rebound to the new context; any other queued
            // view is destroyed and replaced, so the borrower never gets a view tied to an earlier
            // context.
            if (item.getContext() instanceof MutableContextWrapper) {
                MutableContextWrapper contextWrapper = (MutableContextWrapper) item.getContext();
                contextWrapper.setBaseContext(ctx);
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("WEB POOL getWebView：" + "return old Obj！");
                }
            } else {
                this.releaseWebView(item);
                item = createWebView(new MutableContextWrapper(ctx));
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("WEB POOL getWebView：" + "MutableContextWrapper exp，return a new obj！");
                }
            }
            // This runs only for views that already existed, so back navigation cannot reach pages
            // from the previous borrower, and a paused view is resumed before it is handed out.
            item.clearHistory();
            item.onResume();
        }
        return item;
    }

    /**
     * 释放
     */
    public void releaseWebView(final WebView webView) {

        // WebView 为空则无效；已脱离父布局的也要清理销毁
        if (webView == null) {
            return;
        }

        final WebView poolWebView = webView;
        try {
            // Teardown order: stop the load, show about:blank, drop both clients so that callbacks
            // no longer reach the old owner, wipe history and form data, remove child views, the
            // drawing cache and the "WebApi" bridge, then detach and destroy.
            poolWebView.stopLoading();

            JSHookAop.loadUrl(poolWebView, "about:blank");
            poolWebView.loadUrl("about:blank");
            poolWebView.setWebChromeClient(null);
            poolWebView.setWebViewClient(null);
            // 清空这个webView的历史记录
            poolWebView.clearHistory();
            poolWebView.clearFormData();
            // 移除这个webView的全部子视图
            poolWebView.removeAllViews();
            // 清除这个webView的绘制缓存
            poolWebView.destroyDrawingCache();
            // 移除名为 WebApi 的js接口
            poolWebView.removeJavascriptInterface("WebApi");

            // The view is removed from its parent layout before destroy, so the hierarchy no
            // longer holds a destroyed view.
            if (poolWebView.getParent() != null) {
                ((ViewGroup) poolWebView.getParent()).removeView(poolWebView);
            }
            poolWebView.destroy();

        } catch (Exception e) {
            // If any teardown step throws, destroy is still attempted and the method returns
            // without the debug log.
            if (poolWebView != null) {
                poolWebView.destroy();
            }
            return;
        }
        try {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("WEB POOL releaseWebView：" + "MutableContextWrapper exp, destroy it, pool size = "+webViewPool.size());
            }
        } catch (Exception e) {
            // 日志异常忽略
        }
    }

    /**
     * 清空池子
     */
    public void clearWebViewPool() {
        // Each queued view is destroyed before the queue is cleared, so no native WebView is left
        // alive once its reference is dropped.
        for (WebView webView : webViewPool) {
            webView.destroy();
        }
        webViewPool.clear();

        if (LogUtils.isDebuggable()) {
            LogUtils.d("WEB POOL clearWebViewPool：" + "destroy");
        }
    }
}
