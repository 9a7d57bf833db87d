package ads.interstitial;

import java.util.HashMap;
import java.util.List;

import com.lib.ads.mob.AdMobApi;

/**
 * Ready callback that starts the rewarded load for one adId, with the captured buffer size and key
 * values, once AdMob has initialized.
 */
public final class DeferredRewardedLoad implements AdMobApi.ReadyCallback {

    public final RewardedBuffer buffer;
    public final String adId;
    public final int bufferSize;
    public final HashMap<String, List<String>> keyValues;

    public DeferredRewardedLoad(RewardedBuffer rewardedBuffer, String adId, int bufferSize, HashMap<String, List<String>> keyValues) {
        buffer = rewardedBuffer;
        this.adId = adId;
        this.bufferSize = bufferSize;
        this.keyValues = keyValues;
    }

    @Override
    public final void onReady() {
        // Does nothing if the buffer has no activity when AdMob becomes ready.
        if (buffer.getActivity() != null) {
            buffer.loadAd(buffer.getActivity(), adId, bufferSize, keyValues);
        }
    }
}
