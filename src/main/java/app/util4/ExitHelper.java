/*
 * Makes the back key on the main screen exit only when it is pressed twice within two seconds. A
 * second press inside that window destroys the pooled WebViews, cleans up and drops the PayManager
 * singleton, finishes the activity and ends the process.
 */
package app.util4;

import android.webkit.WebView;

import com.ixtarex.buenovela.R;
import app.attribution.WebViewPool;
import pay.PayManager;
import toast.ToastUtils;
import com.ixtarex.buenovela.ui.home.MainActivity;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ExitHelper {

    public long lastBackPressTime = 0;

    public static final ExitHelper instance = new ExitHelper();

    /** The name MainActivity reads the instance under. */
    public static final ExitHelper INSTANCE = instance;

    public final void pressBackToExit(MainActivity mainActivity) {
        long currentTime = System.currentTimeMillis();
        // The comparison is strictly greater. Presses at t and t + 1500 exit the app, while a
        // press at t + 2500 shows the tip again and becomes the new reference.
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime;
            ToastUtils.showTip(mainActivity.getString(R.string.fic_novel_exit_again));
        } else {
            clearWebViewPool();
            // Instance and initialized are reset together under the PayManager class lock.
            synchronized (PayManager.class) {
                if (PayManager.instance != null) {
                    PayManager.instance.cleanupCurrentOperation();
                    PayManager.instance = null;
                }
                PayManager.initialized = false;
            }
            mainActivity.finish();
            System.exit(0); // 彻底结束进程
        }
    }

    private void clearWebViewPool() {
        ConcurrentLinkedQueue<WebView> webViews = WebViewPool.getInstance().webViews;
        for (WebView webView : webViews) {
            // Each destroy is guarded on its own, so one failing WebView does not stop the rest,
            // and the queue is emptied afterwards.
            try {
                if (webView != null) {
                    webView.destroy();
                }
            } catch (Throwable e) {
            }
        }
        webViews.clear();
        if (AppLogger.debugEnabled) AppLogger.logDebug("WEB POOL clearWebViewPool：destroy");
    }

}
