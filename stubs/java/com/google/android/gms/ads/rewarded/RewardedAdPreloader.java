// Stand-in for Google Mobile Ads (play-services-ads, not served here): see PreloadBuffers.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.preload.PreloadBuffers;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

/**
 * One static PreloadBuffers makes each RewardedAd directly, with no ad request, unlike the SDK.
 */
public final class RewardedAdPreloader {
    private static final PreloadBuffers<RewardedAd> BUFFERS = new PreloadBuffers<>(RewardedAd::new);

    public static boolean start(String preloadId, PreloadConfiguration configuration, PreloadCallbackV2 callback) {
        return BUFFERS.start(preloadId, configuration, callback);
    }

    public static boolean isAdAvailable(String preloadId) {
        return BUFFERS.isAdAvailable(preloadId);
    }

    public static RewardedAd pollAd(String preloadId) {
        return BUFFERS.pollAd(preloadId);
    }

    public static boolean destroy(String preloadId) {
        return BUFFERS.destroy(preloadId);
    }
}
