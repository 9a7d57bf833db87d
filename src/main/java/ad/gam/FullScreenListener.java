/*
 * Translates Google Mobile Ads full-screen content events into calls on the app's
 * FullScreenCallback. Each handler casts that callback to FullScreenCallbackAdapter, so a callback
 * of any other type fails with ClassCastException. Clicks and impressions are passed on directly,
 * a show failure is wrapped in an AdFailure of type SHOW_ERROR, and a dismissal is reported to the
 * adapter's adListener.
 */
package ad.gam;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import aderror.AdFailure;

import bidding.FullScreenCallback;
import bidding.FullScreenCallbackAdapter;

import adevent.AdCloseReceiver;

public final class FullScreenListener extends FullScreenContentCallback {

    @NonNull
    public final FullScreenCallback listener;

    public FullScreenListener(@NonNull FullScreenCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        ((FullScreenCallbackAdapter) listener).onAdClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // On dismissal the adapter's adListener, which must be an AdCloseReceiver, gets
        // onAdFinished and then onAdClosed.
        FullScreenCallbackAdapter adapter = (FullScreenCallbackAdapter) listener;
        ((AdCloseReceiver) adapter.adListener).onAdFinished();
        ((AdCloseReceiver) adapter.adListener).onAdClosed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AdFailure error = new AdFailure(
                AdFailure.SHOW_ERROR,
                adError.getCode(),
                adError.getMessage());
        ((FullScreenCallbackAdapter) listener).onError(error);
    }

    @Override
    public final void onAdImpression() {
        ((FullScreenCallbackAdapter) listener).onAdShown();
    }
}
