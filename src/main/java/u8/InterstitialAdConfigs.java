package u8;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

/**
 * Static helpers that only forward to the interstitial ad API's config builders and hold no state.
 */
public final class InterstitialAdConfigs {

    /**
     * Builds the load config builder of the interstitial ad.
     */
    public static Ad.LoadConfigBuilder loadConfig(InterstitialAdApi api) {
        return api.buildLoadAdConfig();
    }

    /**
     * Builds the show config builder of the interstitial ad.
     */
    public static FullScreenAd.ShowConfigBuilder showConfig(InterstitialAdApi api) {
        return api.buildShowAdConfig();
    }
}
