/*
 * A RewardedBuffer shows one ad with this callback, and the ad's events are passed to the listener
 * captured at construction. Each report is tagged with buffer.fromPreload as it stands at event
 * time, not at construction. The buffer holds the shared state: the per-adId entry in
 * loadingFlags, true while the ad is on screen and false after a dismissal or a failed show, and
 * earnedFlag, which this callback reads and clears on dismissal.
 */
package ads.interstitial;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adcore.AdListener;
import com.lib.ads.utils.AdLog;

/**
 * Full-screen callback for one shown rewarded ad. It forwards events with buffer.fromPreload and
 * keeps buffer.loadingFlags for adId in step with show, dismiss and failed show.
 */
public final class RewardedCallback extends FullScreenContentCallback {

    /**
     * Shared by the events of this show, so a change made on the buffer between events shows up in
     * later reports.
     */
    public final RewardedBuffer buffer;
    public final String adId;
    public final String adSourceName;
    /**
     * May be null; the events then still update the buffer but report nothing.
     */
    public final AdListener listener;
    public final String adSourceId;

    public RewardedCallback(RewardedBuffer rewardedBuffer, String adId, String adSourceName, AdListener adListener, String adSourceId) {
        buffer = rewardedBuffer;
        this.adId = adId;
        this.adSourceName = adSourceName;
        listener = adListener;
        this.adSourceId = adSourceId;
    }

    @Override
    public final void onAdClicked() {
        if (listener != null) {
            listener.clickAd(buffer.fromPreload, adId, adSourceName, adSourceId);
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The log message is built only when debug logging is on.
        if (AdLog.debug) {
            AdLog.d("AdMobRewardedBuffer - zenq  onAdDismissedFullScreenContent.  adId = " + adId + "  adSourceName = " + adSourceName);
        }
        // A null or empty adId has no flag entry to update; the listener is still told of the
        // close.
        if (!TextUtils.isEmpty(adId)) {
            buffer.loadingFlags.put(adId, Boolean.FALSE);
        }
        // Reports whether a reward was earned during this show, then clears it for the next one.
        boolean rewarded = buffer.earnedFlag;
        buffer.earnedFlag = false;
        if (listener != null) {
            listener.rewardedAdClosed(buffer.fromPreload, rewarded, adId, adSourceName, adSourceId);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // A failed show releases the flag as a dismissal does, but leaves earnedFlag untouched.
        if (!TextUtils.isEmpty(adId)) {
            buffer.loadingFlags.put(adId, Boolean.FALSE);
        }
        if (listener != null) {
            listener.failToShow(buffer.fromPreload, adError.getCode(), adId, adSourceName, adSourceId, adError.getMessage());
        }
    }

    @Override
    public final void onAdImpression() {
        if (listener != null) {
            listener.onAdImpression(buffer.fromPreload, adId, adSourceName, adSourceId);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Set before the listener hears of the open, so the flag already reads true when the
        // listener runs.
        if (!TextUtils.isEmpty(adId)) {
            buffer.loadingFlags.put(adId, Boolean.TRUE);
        }
        if (listener != null) {
            listener.rewardedAdOpened(buffer.fromPreload, adId, adSourceName, adSourceId);
        }
    }
}
