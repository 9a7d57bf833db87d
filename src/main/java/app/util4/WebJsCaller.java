/*
 * Builds a JavaScript snippet with JsCode.loadJs and runs it in a WebView on the activity's main
 * thread. It uses evaluateJavascript on API 24 and above and loadUrl below that, and skips the
 * call for a null view, a destroyed activity or empty script.
 */
package app.util4;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.ixtarex.buenovela.web.JsCode;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public final class WebJsCaller {

    /**
     * 安全的调用 JS 函数
     *
     * @param activity   上下文
     * @param webView    webView 的实例
     * @param methodName 调用的 JS 函数名
     */
    public static void callJs(final Activity activity, final WebView webView, final String methodName, final String... args) {
        if (webView == null) {
            return;
        }
        // This runs before the try, so an exception from loadJs reaches the caller instead of
        // being caught below.
        final String js = JsCode.loadJs(methodName, args);
        try {
            if (CommonUtils2.isActivityDestroyed(activity)) {
                return;
            }

            if (TextUtils.isEmpty(js)) {
                return;
            }

            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("callWebByJs methodName : " + methodName);
            }

            // Calls from other threads are posted to the UI thread and run later; this method does
            // not wait for them.
            if (Looper.myLooper() != activity.getMainLooper()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            webView.evaluateJavascript(js, new JsResultCallback());
                        } else {
                            // Below API 24 the same script is given to both JSHookAop.loadUrl and
                            // webView.loadUrl.
                            JSHookAop.loadUrl(webView, js);
                            webView.loadUrl(js);
                        }
                    }
                });
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    webView.evaluateJavascript(js, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                } else {
                    JSHookAop.loadUrl(webView, js);
                    webView.loadUrl(js);
                }
            }
        } catch (Throwable e) {
            // Errors thrown inside the posted runnable happen later on the UI thread and are not
            // caught here.
            e.printStackTrace();
        }
    }
}
