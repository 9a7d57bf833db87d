/*
 * Turns a method name and arguments into a script through JsCode.loadJs and runs it in the given
 * WebView on the activity's main thread. It returns without doing anything when the view is null,
 * the activity is destroyed or the script is empty. Any Throwable raised along the way is caught
 * and printed.
 */
package com.ixtarex.buenovela.utils;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.ixtarex.buenovela.web.JsCode;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class WebUtils {
    public static void callWebByJs(Activity activity, final WebView webView, String methodName, String... params) {
        if (webView == null) {
            return;
        }
        final String script = JsCode.loadJs(methodName, params);
        try {
            if (CheckUtils.activityIsDestroy(activity) || TextUtils.isEmpty(script)) return;
            if (LogUtils.isDebuggable()) {
                LogUtils.d("callWebByJs methodName : " + methodName);
            }
            // WebView must be driven from the main looper, so calls from other threads are posted
            // with runOnUiThread and run later; the method returns before the script executes.
            if (Looper.myLooper() != activity.getMainLooper()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The script's return value is delivered to this callback and ignored.
                            webView.evaluateJavascript(script, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                }
                            });
                        } else {
                            // Below API 24 the script goes through loadUrl, preceded by the
                            // analytics SDK's JSHookAop.loadUrl call on the same view.
                            JSHookAop.loadUrl(webView, script);
                            webView.loadUrl(script);
                        }
                    }
                });
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    webView.evaluateJavascript(script, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                } else {
                    JSHookAop.loadUrl(webView, script);
                    webView.loadUrl(script);
                }
            }
        } catch (Throwable e) {
            // Errors from the checks or the direct call are only printed; on the posted path the
            // Runnable runs later, outside this try block.
            e.printStackTrace();
        }
    }
}
