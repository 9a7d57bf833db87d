/*
 * Keeps web content above the soft keyboard. While the keyboard is visible, the content layout
 * gets bottom padding equal to its height. Once it is hidden, the padding falls back to the
 * activity's loadingCount, and a non-zero vertical scroll of the web view is passed negated to
 * scrollTo.
 */
package app.ui.webview;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.ixtarex.buenovela.ui.h5.WebActivity;

import insets.InsetsListener;

import app.util4.AppLogger;

public final class WebInsetsListener implements InsetsListener {
    public final WebActivity activity;

    public WebInsetsListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        boolean imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
        int imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        if (AppLogger.debugEnabled) AppLogger.logDebug("imeVisible : " + imeVisible + ", imeHeight : " + imeHeight);
        // Insets can arrive before the binding exists, and the insets are returned unchanged
        // either way.
        if (activity.binding != null) {
            if (imeVisible) {
                activity.binding.contentLayout.setPadding(0, 0, 0, imeHeight);
            } else {
                activity.binding.contentLayout.setPadding(0, 0, 0, activity.loadingCount);
                if (activity.webView != null && activity.webView.getScrollY() != 0) {
                    activity.webView.scrollTo(0, -activity.webView.getScrollY());
                }
            }
        }
        return insets;
    }
}
