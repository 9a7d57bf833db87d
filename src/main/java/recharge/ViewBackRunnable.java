package recharge;

import android.webkit.WebView;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class ViewBackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewBackRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // go back in the web view, or close the page when there is no history
                WebPageBridge webPageBridge = (WebPageBridge) obj;
                WebView webView = webPageBridge.webView;
                if (webView.canGoBack()) {
                    webView.goBack();
                    return;
                } else {
                    webPageBridge.activityRef.get().finish();
                    return;
                }
            default:
                float[] values = StyledPlayerControlView.static__3;
                ((StyledPlayerControlView) obj).lf();
                return;
        }
    }
}
