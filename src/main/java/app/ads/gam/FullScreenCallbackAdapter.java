/*
 * Forwards full-screen ad events from the ads SDK to an app listener holder, mapping impressions
 * to shown, show errors to an AdFailure, and dismissal to two close notifications.
 */
package app.ads.gam;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import listeners.AdCloseReceiver;

import ads.AdListenerHolder;
import ads.AdListenerWrapper;

import common.AdFailure;

public final class FullScreenCallbackAdapter extends FullScreenContentCallback {

    /**
     * Must be an AdListenerWrapper; each callback casts it and would throw ClassCastException
     * otherwise.
     */
    @NonNull
    public final AdListenerHolder adListener;

    public FullScreenCallbackAdapter(@NonNull AdListenerHolder adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onAdClicked() {
        ((AdListenerWrapper) adListener).onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The wrapped listener must be an AdCloseReceiver; it hears onAdDismissed before
        // onAdClosed.
        AdListenerWrapper wrapper = (AdListenerWrapper) adListener;
        ((AdCloseReceiver) wrapper.listener).onAdDismissed();
        ((AdCloseReceiver) wrapper.listener).onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // Keeps the SDK error code and message under the SHOW_FAILED kind.
        AdFailure failure = new AdFailure(AdFailure.SHOW_FAILED, adError.getCode(), adError.getMessage());
        ((AdListenerWrapper) adListener).onAdFailedToShow(failure);
    }

    @Override
    public void onAdImpression() {
        ((AdListenerWrapper) adListener).onAdShown();
    }
}
