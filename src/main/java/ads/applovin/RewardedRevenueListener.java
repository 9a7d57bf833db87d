/*
 * Revenue listener for one interstitial ad id: each payment sets the id's entry in the manager's
 * rewardEarned map to TRUE, then forwards the payment to the id's callback and drops the id from
 * the static revenues map.
 */
package ads.applovin;

import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import adcore.AdCallback;

public final class RewardedRevenueListener implements MaxAdRevenueListener {
    public final String adId;
    public final boolean autoRequest;
    public final InterstitialAdManager owner;

    public RewardedRevenueListener(InterstitialAdManager owner, String adId, boolean autoRequest) {
        this.owner = owner;
        this.adId = adId;
        this.autoRequest = autoRequest;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        InterstitialAdManager manager = owner;
        // The flag is set before the null check, so even a null ad marks the id.
        manager.rewardEarned.put(adId, Boolean.TRUE);

        String networkName = null;
        String adUnitId = null;
        String precision = null;
        double revenueK = 0.0D;
        double revenueRaw = 0.0D;
        String format = "";
        if (maxAd != null) {
            networkName = maxAd.getNetworkName();
            adUnitId = maxAd.getAdUnitId();
            precision = maxAd.getRevenuePrecision();
            revenueK = Math.round(maxAd.getRevenue() * 100000.0D) / 100.0D;
            if (maxAd.getFormat() != null) {
                format = maxAd.getFormat().getDisplayName();
            }
            revenueRaw = maxAd.getRevenue();
        }
        // A null or empty precision is sent as an empty string.
        String precisionText = TextUtils.isEmpty(precision) ? "" : precision;
        // A null ad reaches neither the callback nor the revenues removal.
        if (maxAd != null) {
            AdCallback callback = (AdCallback) manager.callbacks.get(adId);
            if (callback != null) {
                callback.onAdRevenuePaid(!autoRequest, networkName, adUnitId, adId, revenueK, precisionText, revenueRaw, format);
            }
            InterstitialAdManager.revenues.remove(adId);
        }
    }
}
