package u8;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

/**
 * Static helpers that only forward to the rewarded interstitial ad API's config builders and hold
 * no state.
 */
public final class RewardedInterstitialAdConfigs {

    /**
     * Builds the load config builder of the rewarded interstitial ad.
     */
    public static Ad.LoadConfigBuilder loadConfig(RewardedInterstitialAdApi api) {
        return api.buildLoadAdConfig();
    }

    /**
     * Builds the show config builder of the rewarded interstitial ad.
     */
    public static FullScreenAd.ShowConfigBuilder showConfig(RewardedInterstitialAdApi api) {
        return api.buildShowAdConfig();
    }
}
