// Stand-in for Google Mobile Ads (play-services-ads, not served here): see PreloadBuffers.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.preload.PreloadBuffers;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

public final class AppOpenAdPreloader {
    private static final PreloadBuffers<AppOpenAd> BUFFERS = new PreloadBuffers<>(AppOpenAd::new);

    public static boolean start(String preloadId, PreloadConfiguration configuration, PreloadCallbackV2 callback) {
        return BUFFERS.start(preloadId, configuration, callback);
    }

    public static boolean isAdAvailable(String preloadId) {
        return BUFFERS.isAdAvailable(preloadId);
    }

    public static AppOpenAd pollAd(String preloadId) {
        return BUFFERS.pollAd(preloadId);
    }

    public static boolean destroy(String preloadId) {
        return BUFFERS.destroy(preloadId);
    }
}
