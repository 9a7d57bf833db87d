/*
 * Updates the payment page's title and loading view from WebView progress events. The loading
 * view's visibility is set to 8 through a post when progress passes 70 while the view has
 * visibility 0, and also whenever any title arrives. Only non-empty titles replace the title text.
 */
package recharge.web;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lib.recharge.ui.NRWapActivity;

public final class WebViewChromeClient extends WebChromeClient {
    public final NRWapActivity activity;

    public WebViewChromeClient(NRWapActivity nRWapActivity) {
        this.activity = nRWapActivity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        NRWapActivity wapActivity = this.activity;
        // Progress runs from 0 to 100, so 71 triggers the post and 70 does not. Later events post
        // again until the view's visibility is no longer 0.
        if (wapActivity.loadingView.getVisibility() == 0 && i > 70) {
            wapActivity.loadingView.post(new Runnable() {
                @Override
                public final void run() {
                    activity.loadingView.setVisibility(8);
                }
            });
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        if (!TextUtils.isEmpty(str)) {
            activity.titleView.setText(str);
        }
        activity.loadingView.post(new Runnable() {
            @Override
            public final void run() {
                activity.loadingView.setVisibility(8);
            }
        });
    }

}
