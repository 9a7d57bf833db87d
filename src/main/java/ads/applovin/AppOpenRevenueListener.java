/*
 * Revenue listener for one app-open ad id: each payment marks the id in the manager's rewardFlags,
 * stores the raw revenue in revenues, and forwards the payment to that id's callback, reporting
 * !autoRequest as its first argument.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import adcore.AdCallback;
import com.lib.ads.utils.AdLog;

public final class AppOpenRevenueListener implements MaxAdRevenueListener {
    public final String adId;
    public final boolean autoRequest;
    public final AppOpenAdManager owner;

    public AppOpenRevenueListener(AppOpenAdManager owner, String adId, boolean autoRequest) {
        this.owner = owner;
        this.adId = adId;
        this.autoRequest = autoRequest;
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        AppOpenAdManager manager = owner;
        manager.rewardFlags.put(adId, Boolean.TRUE);

        String networkName = null;
        String adUnitId = null;
        String precision = "";
        double revenueK = 0.0D;
        double revenueRaw = 0.0D;
        String format = "";
        // With a null ad the flag is still set, but the callback gets null network and unit, empty
        // precision and format and zero revenue, and nothing is stored in revenues.
        if (maxAd != null) {
            networkName = maxAd.getNetworkName();
            adUnitId = maxAd.getAdUnitId();
            precision = maxAd.getRevenuePrecision();
            // Scales revenue by 1000 and keeps two decimals: 0.0012345 becomes 123.45, rounds to
            // 123, then 1.23.
            revenueK = Math.round(maxAd.getRevenue() * 100000.0D) / 100.0D;
            if (maxAd.getFormat() != null) {
                format = maxAd.getFormat().getDisplayName();
            }
            revenueRaw = maxAd.getRevenue();
            manager.revenues.put(adId, revenueRaw);
        }

        AdCallback callback = (AdCallback) manager.callbacks.get(adId);
        if (callback != null) {
            callback.onAdRevenuePaid(!autoRequest, networkName, adUnitId, adId, revenueK, precision, revenueRaw, format);
        }
        if (AdLog.debug) {
            AdLog.d("AppOpen devtag  onAdRevenuePaid adId = " + adId + " revenue_k = " + revenueK);
        }
    }
}
