// Stand-in for Facebook Audience Network (audience-network-sdk, not served here): an ad and the
// builder of its load settings.
package com.facebook.ads;

public interface Ad {
    interface LoadConfigBuilder {
    }
}
