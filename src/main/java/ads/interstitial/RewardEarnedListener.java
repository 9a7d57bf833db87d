/*
 * Handles the reward grant of one shown rewarded ad: it marks the buffer as rewarded and forwards
 * the reward to the listener currently registered for the ad id.
 */
package ads.interstitial;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import adcore.AdListener;
import com.lib.ads.utils.AdLog;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final RewardedBuffer buffer;
    public final String adId;
    public final String adSourceName;
    public final String adSourceId;

    public RewardEarnedListener(RewardedBuffer rewardedBuffer, String id, String sourceName, String sourceId) {
        buffer = rewardedBuffer;
        adId = id;
        adSourceName = sourceName;
        adSourceId = sourceId;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        if (AdLog.debug) {
            AdLog.d("AdMobRewardedBuffer - zenq  4-onUserEarnedReward." + rewardItem.getAmount() + "  adId = " + adId + "  adSourceName = " + adSourceName);
        }
        buffer.earnedFlag = true;
        // The listener is looked up at reward time, so a newer showAd for the same id gets the
        // report.
        AdListener listener = buffer.listeners.get(adId);
        if (listener != null) {
            listener.earnedReward(buffer.fromPreload, adId, adSourceName, adSourceId, buffer.rewardAmount, buffer.rewardValue);
        }
        // Zeroed after reporting, so a later reward reports 0.0 unless the amounts are set again
        // first.
        buffer.rewardAmount = 0.0d;
        buffer.rewardValue = 0.0d;
    }
}
