/*
 * Relays the full-screen events of one shown interstitial to its AdListener, together with the ad
 * id, source name and source id it was built with. It also keeps the buffer's per-id showing flag
 * in step: TRUE when shown, FALSE when dismissed or when showing fails. Buffer fields such as
 * fromCache are read when each event fires, not when the callback is built.
 */
package ads.interstitial;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adcore.AdListener;
import com.lib.ads.utils.AdLog;

public final class InterstitialCallback extends FullScreenContentCallback {

    public final InterstitialBuffer buffer;
    public final String adId;
    /**
     * May be null; events are then only logged, and the showing flag is still updated.
     */
    public final AdListener listener;
    public final String adSourceName;
    public final String adSourceId;

    public InterstitialCallback(InterstitialBuffer interstitialBuffer, String id, String sourceName, AdListener adListener, String sourceId) {
        buffer = interstitialBuffer;
        adId = id;
        adSourceName = sourceName;
        listener = adListener;
        adSourceId = sourceId;
    }

    @Override
    public final void onAdClicked() {
        if (AdLog.debug) {
            AdLog.d("AdMobInterstitialBuffer - zenq  onAdClicked.  adId = " + adId);
        }
        if (listener != null) {
            listener.clickAd(buffer.fromCache, adId, adSourceName, adSourceId);
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (AdLog.debug) {
            AdLog.d("AdMobInterstitialBuffer - zenq  onAdDismissedFullScreenContent.  adId = " + adId + "  adSourceName = " + adSourceName);
        }
        // Empty ids skip the flag update, but listener events still go out.
        if (!TextUtils.isEmpty(adId)) {
            buffer.showingFlags.put(adId, Boolean.FALSE);
        }
        if (listener != null) {
            // A TRUE loading flag for this id adds an earnedReward report, carrying the buffer's
            // minEcpm and maxEcpm, before the close report. A missing or FALSE flag sends only the
            // close.
            Boolean toBeRewarded = buffer.loadingFlags.get(adId);
            if (toBeRewarded != null && toBeRewarded) {
                listener.earnedReward(buffer.fromCache, adId, adSourceName, adSourceId, buffer.minEcpm, buffer.maxEcpm);
            }
            listener.rewardedAdClosed(buffer.fromCache, true, adId, adSourceName, adSourceId);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        if (AdLog.debug) {
            AdLog.d("AdMobInterstitialBuffer - zenq  onAdFailedToShowFullScreenContent.  adId = " + adId + "  adSourceName = " + adSourceName);
        }
        if (!TextUtils.isEmpty(adId)) {
            buffer.showingFlags.put(adId, Boolean.FALSE);
        }
        if (listener != null) {
            // The SDK's error code and message go to the listener alongside the cached-ad flag and
            // source details.
            listener.failToShow(buffer.fromCache, adError.getCode(), adId, adSourceName, adSourceId, adError.getMessage());
        }
    }

    @Override
    public final void onAdImpression() {
        if (AdLog.debug) {
            AdLog.d("AdMobInterstitialBuffer - zenq  onAdImpression.  adId = " + adId);
        }
        if (listener != null) {
            listener.onAdImpression(buffer.fromCache, adId, adSourceName, adSourceId);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (AdLog.debug) {
            AdLog.d("AdMobInterstitialBuffer - zenq  onAdShowedFullScreenContent.  adId = " + adId + "  adSourceName = " + adSourceName);
        }
        if (!TextUtils.isEmpty(adId)) {
            buffer.showingFlags.put(adId, Boolean.TRUE);
        }
        if (listener != null) {
            listener.rewardedAdOpened(buffer.fromCache, adId, adSourceName, adSourceId);
        }
    }
}
