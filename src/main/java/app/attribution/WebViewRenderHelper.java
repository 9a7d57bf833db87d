/*
 * Handles a WebView whose renderer process has gone away. It builds a short description from the
 * scene, the crash flag and the renderer priority, and reports it to SensorLog with the URL cut
 * before any query or fragment. It then removes the view from WebViewPool and from its parent and
 * destroys it. All three public methods do the same thing, and every argument may be null.
 */
package app.attribution;

import android.annotation.TargetApi;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.ixtarex.buenovela.log.SensorLog;

import app.util4.AppLogger;

public final class WebViewRenderHelper {
    @TargetApi(26)
    public static void handleRenderProcessGone(@Nullable WebView view, @Nullable RenderProcessGoneDetail detail, @Nullable String scene) {
        // A null or empty scene is reported as "unknown".
        String safeScene = (scene == null || scene.length() == 0) ? "unknown" : scene;
        String url = view == null ? "" : view.getUrl();
        // With no detail, didCrash is false and priority is -1.
        boolean didCrash = detail != null && detail.didCrash();
        int priority = detail == null ? -1 : detail.rendererPriorityAtExit();
        StringBuilder info = new StringBuilder();
        info.append("scene=").append(safeScene.length() != 0 ? safeScene : "unknown")
                .append(", didCrash=").append(didCrash)
                .append(", priority=").append(priority);
        String infoText = info.toString();
        if (url != null && url.length() != 0) {
            // strip query and fragment
            int q = url.indexOf("?");
            int h = url.indexOf("#");
            int end = url.length();
            if (q >= 0) {
                end = Math.min(end, q);
            }
            url = url.substring(0, (h >= 0 ? Math.min(end, h) : end));
        } else {
            // With no view or an empty URL, the scene is reported in the URL's place.
            url = safeScene;
        }
        // Reporting failures are swallowed so that the cleanup below still runs.
        try {
            SensorLog.getInstance().webError(infoText, "webview_render_gone", url);
        } catch (Throwable ignored) {
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logError("WebViewRenderProcessHelper " + infoText + ", url=" + url);
        }
        WebViewPool pool = WebViewPool.getInstance();
        if (view != null) {
            // The view is taken out of the pool's list before it is destroyed, so the pool no
            // longer holds it.
            pool.webViews.remove(view);
        } else {
            pool.getClass();
        }
        if (view != null) {
            // The view is detached before destroy. A parent that is not a ViewGroup throws
            // ClassCastException, which is caught here.
            try {
                ViewParent parent = view.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(view);
                }
            } catch (Throwable ignored) {
            }
            pool.getClass();
            try {
                // Failures in destroy are swallowed as well.
                view.destroy();
            } catch (Throwable ignored) {
            }
        }
    }

    /** The names other callers report a gone renderer under; the same as handleRenderProcessGone. */
    public static void onRenderProcessGone(@Nullable WebView view, @Nullable RenderProcessGoneDetail detail, @Nullable String scene) {
        handleRenderProcessGone(view, detail, scene);
    }

    public static void recordRenderGone(@Nullable WebView view, @Nullable RenderProcessGoneDetail detail, @Nullable String scene) {
        handleRenderProcessGone(view, detail, scene);
    }
}
