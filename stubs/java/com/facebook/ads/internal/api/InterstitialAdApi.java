// Stand-in for Facebook Audience Network (audience-network-sdk, not served here): the API behind a
// full-screen ad, which builds its load and show settings.
package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

public interface InterstitialAdApi {
    Ad.LoadConfigBuilder buildLoadAdConfig();

    FullScreenAd.ShowConfigBuilder buildShowAdConfig();
}
