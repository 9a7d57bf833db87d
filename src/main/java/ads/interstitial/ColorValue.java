package ads.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import adcore.AdListener;

/**
 * Paid-event listener of one shown rewarded ad: keeps the value for the reward that follows and
 * reports the revenue to the listener.
 */
public final class ColorValue implements OnPaidEventListener {

    public final RewardedBuffer buffer;
    public final AdListener listener;
    public final RewardedAd ad;
    public final String adSourceName;
    public final String adSourceId;
    public final String adId;

    public ColorValue(RewardedBuffer rewardedBuffer, AdListener adListener, RewardedAd rewardedAd, String adSourceName, String adSourceId, String adId) {
        buffer = rewardedBuffer;
        listener = adListener;
        ad = rewardedAd;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adId = adId;
    }

    @Override
    public final void onPaidEvent(@NonNull AdValue adValue) {
        long micros = adValue.getValueMicros();
        // Read by RewardEarnedListener when the reward fires.
        buffer.rewardAmount = micros / 1000.0;
        buffer.rewardValue = micros;
        if (listener != null) {
            listener.onAdRevenuePaid(buffer.fromPreload, adId, micros, adSourceName, adSourceId, adValue.getPrecisionType());
        }
    }
}
