// Stand-in for AppLovin MAX (applovin-sdk, not served here).
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
    void onBidTokenCollected(String bidToken);

    void onBidTokenCollectionFailed(String errorMessage);
}
