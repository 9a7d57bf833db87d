// Stand-in for Facebook Audience Network (audience-network-sdk, not served here): a full-screen ad
// and the builder of its show settings.
package com.facebook.ads;

public interface FullScreenAd extends Ad {
    interface ShowConfigBuilder {
    }
}
