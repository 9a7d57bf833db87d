/*
 * Translates the SDK's full-screen content events for interstitial and rewarded ads into calls on
 * the app's show callback. Callers must pass a DefaultShowCallback, because every event casts to
 * it. Dismissal is reported to that callback's listener as finished and then closed. A show
 * failure is wrapped in an AdFailure carrying the SDK's code and message.
 */
package app.gam;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.bidding.DefaultShowCallback;
import app.ads.bidding.ShowCallback;
import errors.AdFailure;
import listeners.AdCloseReceiver;

public final class GamFullScreenCallback extends FullScreenContentCallback {

    public final @NonNull ShowCallback callback;

    public GamFullScreenCallback(@NonNull ShowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdImpression() {
        ((DefaultShowCallback) callback).onAdShown();
    }

    @Override
    public void onAdClicked() {
        ((DefaultShowCallback) callback).onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        DefaultShowCallback showCallback = (DefaultShowCallback) callback;
        ((AdCloseReceiver) showCallback.listener).onAdFinished();
        ((AdCloseReceiver) showCallback.listener).onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AdFailure error = new AdFailure(AdFailure.SHOW_FAILED, adError.getCode(), adError.getMessage());
        ((DefaultShowCallback) callback).onAdShowFailed(error);
    }
}
