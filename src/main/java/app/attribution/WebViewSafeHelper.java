/*
 * Builds a full-screen StatusView that shows the no-network error, to stand in for a WebView that
 * could not be created. It also reports WebView init failures to SensorLog, and to the error log
 * when debug is on.
 */
package app.attribution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.view.StatusView;

import app.util4.AppLogger;

public final class WebViewSafeHelper {

    @NonNull
    public static StatusView createFallbackView(@NonNull Context context) {
        try {
            // The layout is inflated with a null parent, so its layout params are set explicitly.
            // -1 is MATCH_PARENT in both directions.
            View view = LayoutInflater.from(context).inflate(R.layout.status_view, null, false);
            // If the layout root is not a StatusView, or inflation throws, the code falls through
            // to constructing a StatusView directly with the same setup.
            if (view instanceof StatusView) {
                StatusView statusView = (StatusView) view;
                statusView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                statusView.showError(statusView.getContext().getString(R.string.empty_no_network), "");
                return statusView;
            }
        } catch (Throwable th) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("WebViewSafeHelper createFallbackView inflate failed: " + th);
            }
        }
        StatusView statusView2 = new StatusView(context);
        statusView2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        statusView2.showError(statusView2.getContext().getString(R.string.empty_no_network), "");
        return statusView2;
    }

    /** The name WebActivity asks for its placeholder under; the same as createFallbackView. */
    @NonNull
    public static StatusView createSafeWebView(@NonNull Context context) {
        return createFallbackView(context);
    }

    public static void reportCreateFailure(@Nullable RuntimeException e, @Nullable String location) {
        handleError(e, location);
    }

    public static void handleError(@Nullable RuntimeException e, @Nullable String location) {
        String errorType;
        // A null exception gives "unknown". Otherwise the type is the simple class name, a colon
        // and the message: IllegalStateException("x") gives "IllegalStateException:x", and a null
        // message gives "IllegalStateException:".
        if (e == null) {
            errorType = "unknown";
        } else {
            String msg = e.getMessage();
            errorType = e.getClass().getSimpleName() + ":" + (msg == null ? "" : msg);
        }
        try {
            // Any failure while logging is swallowed, so reporting an error never throws by
            // itself.
            SensorLog.getInstance().webError(errorType, "webview_init", location);
        } catch (Throwable ignored) {}
        if (AppLogger.debugEnabled) {
            AppLogger.logError("WebViewSafeHelper init failed at " + location + ": " + errorType);
        }
    }
}
