// Stand-in for AppLovin MAX (applovin-sdk, not served here).
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
