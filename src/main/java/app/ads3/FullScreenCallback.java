/*
 * Forwards full-screen content events from the ad SDK to an app listener holder, which each method
 * casts to AdListenerWrapper. A show failure is wrapped in a BaseError that keeps the SDK code and
 * message, and an impression is reported as shown.
 */
package app.ads3;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adcore.AdListenerWrapper;
import adevents.AdEventListener;
import adsupport.BaseError;

public final class FullScreenCallback extends FullScreenContentCallback {

    @NonNull
    public final adcore.AdListenerHolder listener;

    public FullScreenCallback(@NonNull adcore.AdListenerHolder listener) {
        this.listener = listener;
    }

    /**
     * A dismissal reports both dismissed and closed on the wrapped AdEventListener, in that order.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        final AdListenerWrapper listenerWrapper = (AdListenerWrapper) listener;
        ((AdEventListener) listenerWrapper.listener).onAdDismissed();
        ((AdEventListener) listenerWrapper.listener).onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // SHOW_FAILED marks the stage of the failure, while the SDK's own error code and message
        // are kept unchanged.
        final BaseError error = new BaseError(BaseError.SHOW_FAILED, adError.getCode(), adError.getMessage());
        ((AdListenerWrapper) listener).onAdShowFailed(error);
    }

    @Override
    public void onAdImpression() {
        ((AdListenerWrapper) listener).onAdShown();
    }

    @Override
    public void onAdClicked() {
        ((AdListenerWrapper) listener).onAdClicked();
    }
}
