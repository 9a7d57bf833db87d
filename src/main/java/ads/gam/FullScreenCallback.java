/*
 * Forwards full-screen ad events from the SDK to the shared show listener. The listener is stored
 * as an AdListenerHolder, and every callback casts it to base.ShowListener. A dismissal is
 * reported as finished and then closed. A failure to show becomes a SHOW_FAILED AdNetworkError
 * carrying the SDK code and message.
 */
package ads.gam;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallback extends FullScreenContentCallback {

    @NonNull
    public final base.AdListenerHolder listener;

    /**
     * If the holder is not a ShowListener, every callback throws ClassCastException.
     */
    public FullScreenCallback(@NonNull base.AdListenerHolder adListenerHolder) {
        this.listener = adListenerHolder;
    }

    public final void onAdClicked() {
        ((base.ShowListener) this.listener).onAdClicked();
    }

    public final void onAdDismissedFullScreenContent() {
        // The inner adListener is cast to FullScreenAdListener, so that cast must also hold.
        base.ShowListener showListener = (base.ShowListener) this.listener;
        ((listeners.FullScreenAdListener) showListener.adListener).onAdFinished();
        ((listeners.FullScreenAdListener) showListener.adListener).onAdClosed();
    }

    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        ((base.ShowListener) this.listener).onAdShowFailed(new common.AdNetworkError(common.AdNetworkError.SHOW_FAILED, adError.getCode(), adError.getMessage()));
    }

    public final void onAdImpression() {
        ((base.ShowListener) this.listener).onAdShown();
    }
}
