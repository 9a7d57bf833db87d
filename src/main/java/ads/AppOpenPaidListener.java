package ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import adcore.AdListener;
import ads.interstitial.AppOpenBuffer;

/**
 * Paid-event listener of one app-open ad shown from the buffer: reports the revenue to the
 * listener registered for adId when the event fires.
 */
public final class AppOpenPaidListener implements OnPaidEventListener {

    public final AppOpenBuffer buffer;
    public final String adId;
    public final String adSourceName;
    public final String adSourceId;

    public AppOpenPaidListener(AppOpenBuffer appOpenBuffer, String adId, String adSourceName, String adSourceId) {
        buffer = appOpenBuffer;
        this.adId = adId;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
    }

    @Override
    public final void onPaidEvent(@NonNull AdValue adValue) {
        AdListener listener = (AdListener) buffer.callbacks.get(adId);
        if (listener != null) {
            listener.onAdRevenuePaid(true, adId, adValue.getValueMicros(), adSourceName, adSourceId, adValue.getPrecisionType());
        }
    }
}
