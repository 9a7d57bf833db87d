/*
 * Type 0 hands an fd_2 to fd_2.io. Any other type reloads the sign fragment's web page if it has
 * loaded before, and logs a sign-tab exposure event in every case.
 */
package app.mediation.ads;

import android.webkit.WebView;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.ui.home.HomeSignFragment;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ironsource.fd_2;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public final class SignTabRunnable implements Runnable {
    public final int i;
    public final Object target;

    public SignTabRunnable(Object o, int i) {
        this.i = i;
        this.target = o;
    }

    @Override
    public final void run() {
        switch (this.i) {
            case 0:
                fd_2.io((fd_2) this.target);
                return;
            default:
                HomeSignFragment homeRewardsFragment = (HomeSignFragment) this.target;
                // The reload happens only after a first load and only while the WebView still
                // exists; otherwise just the exposure below is logged.
                if (homeRewardsFragment.pageLoaded) {
                    WebView webView = homeRewardsFragment.webView;
                    if (webView != null) {
                        String url = homeRewardsFragment.webUrl;
                        // The JSHookAop call takes the same view and URL just before the WebView's
                        // own loadUrl; both use the fragment's webUrl.
                        JSHookAop.loadUrl(webView, url);
                        webView.loadUrl(url);
                    }
                }
                // This is logged on every non-zero run, with the current timestamp from TimeUtils
                // and empty strings in the last two positions.
                BigDataReporter.getInstance().logExposure("qdtab", "2", "qdtab", "SignTab", "0", "qd", "Sign", "0", "qd", "Sign", "0", "SIGN_TASK", TimeUtils.nowTimestamp(), "", "");
                return;
        }
    }
}
