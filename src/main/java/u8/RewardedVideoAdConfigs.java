package u8;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

/**
 * Static helpers that only forward to the rewarded video ad API's config builders and hold no
 * state.
 */
public final class RewardedVideoAdConfigs {

    /**
     * Builds the load config builder of the rewarded video ad.
     */
    public static Ad.LoadConfigBuilder loadConfig(RewardedVideoAdApi api) {
        return api.buildLoadAdConfig();
    }

    /**
     * Builds the show config builder of the rewarded video ad.
     */
    public static FullScreenAd.ShowConfigBuilder showConfig(RewardedVideoAdApi api) {
        return api.buildShowAdConfig();
    }
}
