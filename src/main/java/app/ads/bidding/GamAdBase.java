/*
 * Holds a callback and forwards each ad event to the callback method of the same name. Apart from
 * that callback it keeps no state.
 */
package app.ads.bidding;

import androidx.annotation.NonNull;

import errors.AdError;

import io.bidmachine.ads.networks.gam.InternalGAMAd;

import callbacks.AdCallback;

/**
 * Base implementation for a GAM ad unit
 */
public abstract class GamAdBase<GAMAdType extends InternalGAMAd, UnifiedAdCallbackType extends AdCallback>
        implements AdEventListener {

    /**
     * Set once in the constructor, and every event method calls it, so a null value would throw on
     * the first event.
     */
    @NonNull
    public final UnifiedAdCallbackType callback;

    public GamAdBase(@NonNull UnifiedAdCallbackType callback) {
        this.callback = callback;
    }

    /**
     * Not one of the overridden listener methods; code holding the base reports a failed show
     * through it with the given error.
     */
    public final void showFailed(@NonNull AdError error) {
        callback.onAdShowFailed(error);
    }

    @Override
    public final void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public final void onAdExpired() {
        callback.onAdExpired();
    }

    @Override
    public final void onAdShown() {
        callback.onAdShown();
    }
}
