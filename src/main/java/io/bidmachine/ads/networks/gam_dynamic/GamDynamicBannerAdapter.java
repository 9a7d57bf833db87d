/*
 * Hands a banner ad that was reserved earlier to the network adapter lifecycle. load looks up the
 * InternalAd reserved for the ad unit in the serializer's ad store and either reports it as loaded
 * or fails through a Listener. On success the banner is kept in bannerAd, which getInfo reads,
 * destroy releases, and releaseAd marks finished and then clears.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.core.VisibilitySource;

import java.lang.ref.WeakReference;
import java.util.Map;

import subtitle.BannerErrorHandler;

import ads.AdListenerWrapper;
import ads.BannerAdBase;

import errors.AdErrors;

import tracking.EventTracker;

public final class GamDynamicBannerAdapter extends network.NetworkAdapter {

    @NonNull
    public final CueSerializer serializer;
    /**
     * Set only by a successful load and cleared by releaseAd; while it is null, getInfo returns
     * null and destroy does nothing.
     */
    @Nullable
    @VisibleForTesting
    public BannerAdBase bannerAd;

    public GamDynamicBannerAdapter(@NonNull CueSerializer serializer) {
        this.serializer = serializer;
    }

    @Nullable
    @Override
    public final Map<String, Object> getInfo() {
        return bannerAd != null ? bannerAd.info : null;
    }

    @Override
    public final void destroy() {
        if (bannerAd != null) {
            bannerAd.release();
        }
    }

    @Override
    public final void load(@NonNull ContextProvider contextProvider,
                           @NonNull network.AdLoadParams adLoadParams,
                           @NonNull network.AdLoadRequest adLoadRequest,
                           @NonNull network.AdEventListener adEventListener,
                           @NonNull NetworkAdUnit adUnit) throws Throwable {
        // The load params object is expected to also be the load callback; any other type throws
        // ClassCastException out of load.
        network.AdLoadCallback loadCallback = (network.AdLoadCallback) adLoadParams;
        GamDynamicBannerAdapter.Listener listener = new GamDynamicBannerAdapter.Listener(loadCallback);
        final InternalAd internalAd = serializer.adStore.obtain(adUnit);
        // No ad was reserved for this unit, so the miss is tracked through the serializer's
        // tracker before the load fails with no ad attached.
        if (internalAd == null) {
            BannerErrorHandler errorHandler = new BannerErrorHandler(adUnit);
            EventTracker.track(serializer.tracker, errorHandler);
            CueSerializer.fail(listener, null, AdErrors.createError("Can't find reserved InternalAd by NetworkAdUnit"));
        } else if (internalAd instanceof BannerAdBase) {
            // The ad holds its listener only weakly, so the listener can be collected once nothing
            // else references it.
            internalAd.listenerRef = new WeakReference<>(listener);
            bannerAd = (BannerAdBase) internalAd;
            // When the ad's settings override callbacks, the visibility source is switched to
            // BidMachine before onAdLoaded is reported.
            if (bannerAd.settings.getOverrideCallbacks()) {
                loadCallback.setVisibilitySource(VisibilitySource.BidMachine);
            }
            loadCallback.onAdLoaded(bannerAd.getAd());
        } else {
            // Any reserved ad that is not a banner fails the load and is passed along with the
            // error.
            CueSerializer.fail(listener, internalAd, AdErrors.createError("InternalAd object has an incompatible ad type"));
        }
    }

    @Override
    public final void releaseAd() {
        if (bannerAd != null) {
            // The flag is true for Shown or any status declared after it; a null status counts as
            // not shown.
            bannerAd.markFinished(bannerAd.status != null && bannerAd.status.ordinal() >= InternalAd.Status.Shown.ordinal());
            // Clearing the field means a later destroy no longer releases this ad and getInfo
            // returns null.
            bannerAd = null;
        }
    }

    @VisibleForTesting
    public static final class Listener extends AdListenerWrapper<BannerAdBase, network.AdLoadCallback> {

        public Listener(network.AdLoadParams loadParams) {
            super(loadParams);
        }
    }
}
