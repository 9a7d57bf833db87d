package ads.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcore.AdListener;

/**
 * Paid-event listener of one shown interstitial: keeps the value for the dismissal that follows and
 * reports the revenue to the listener.
 */
public final class InterstitialPaidListener implements OnPaidEventListener {

    public final InterstitialBuffer buffer;
    public final String adId;
    public final AdListener listener;
    public final InterstitialAd ad;
    public final String adSourceName;
    public final String adSourceId;

    public InterstitialPaidListener(InterstitialBuffer interstitialBuffer, String adId, AdListener adListener, InterstitialAd interstitialAd, String adSourceName, String adSourceId) {
        buffer = interstitialBuffer;
        this.adId = adId;
        listener = adListener;
        ad = interstitialAd;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
    }

    @Override
    public final void onPaidEvent(@NonNull AdValue adValue) {
        long micros = adValue.getValueMicros();
        // Read by InterstitialCallback when the ad is dismissed.
        buffer.minEcpm = micros / 1000.0;
        buffer.maxEcpm = micros;
        if (listener != null) {
            listener.onAdRevenuePaid(buffer.fromCache, adId, micros, adSourceName, adSourceId, adValue.getPrecisionType());
        }
    }
}
