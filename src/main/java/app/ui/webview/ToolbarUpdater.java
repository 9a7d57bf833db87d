/*
 * Adjusts the web screen's chrome for a mode. Modes 1 and 3 hide the title bar and top view and
 * pick the status bar style from the loaded page, modes 0 and 2 set the bar's icons, and any other
 * mode changes nothing.
 */
package app.ui.webview;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.h5.WebActivity;

public final class ToolbarUpdater implements Runnable {
    public final WebActivity activity;
    public final int mode;

    public ToolbarUpdater(WebActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1 || mode == 3) {
            activity.binding.reViewed.setVisibility(View.GONE);
            activity.binding.topView.setVisibility(View.GONE);
            if (activity.webView != null) {
                // The subscription center page gets a dark status bar style and software
                // rendering, while every other page keeps light mode.
                if (activity.webView.getUrl() != null && activity.webView.getUrl().contains("subscription-center.html")) {
                    activity.setStatusBarLightMode(false);
                    activity.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                } else {
                    activity.setStatusBarLightMode(true);
                }
            }
        } else if (mode == 0 || mode == 2) {
            activity.binding.reViewed.setLeftIcon(R.drawable.back);
            if (TextUtils.equals(activity.targetPage, "sign")) {
                activity.binding.reViewed.setRightIcon(R.drawable.ic_sign_rule);
            }
        }
    }
}
