package recharge;

import android.webkit.WebView;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.lang.reflect.Method;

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
                // The player controls' own progress update (their private updateProgress, which
                // they post as updateProgressAction), reached by reflection since the served
                // ExoPlayer keeps it private.
                try {
                    Method updateProgress = StyledPlayerControlView.class.getDeclaredMethod("updateProgress");
                    updateProgress.setAccessible(true);
                    updateProgress.invoke((StyledPlayerControlView) obj);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
        }
    }
}
