/*
 * Runs on the main thread after a banner load, collecting price details from the owning ad's view,
 * storing them on that ad and then reporting the loaded ad with them to the load callback.
 */
package app.ads.gam;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;

import io.bidmachine.protobuf.Waterfall;

import ads.AdPriceInfo;

public final class AdLoadedTask implements Runnable {

    public final GamBannerAd.AdListenerImpl listener;

    public AdLoadedTask(GamBannerAd.AdListenerImpl listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        GamBannerAd gamBannerAd = listener.owner;
        BaseAdView adView = gamBannerAd.adView;
        // Stays null when the view is gone or when neither the estimated price nor the response
        // text could be read.
        AdPriceInfo adPriceInfo = null;
        if (adView != null) {
            // The price is read reflectively along a fixed field path inside the view
            Waterfall.Result.EstimatedPrice estimatedPrice = GamHelper.readEstimatedPrice(adView, new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"});
            ResponseInfo responseInfo = adView.getResponseInfo();
            String responseInfoAsString = responseInfo != null ? responseInfo.toString() : null;
            if (estimatedPrice != null || responseInfoAsString != null) {
                adPriceInfo = new AdPriceInfo(estimatedPrice, responseInfoAsString);
            }
        }

        gamBannerAd.setPriceInfo(adPriceInfo);
        // The price is stored on the ad before the callback runs, so the callback receives an ad
        // that already carries it.
        listener.callback.novelApp(gamBannerAd, adPriceInfo);
    }
}
