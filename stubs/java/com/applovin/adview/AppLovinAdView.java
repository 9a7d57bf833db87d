// Stand-in for AppLovin MAX (applovin-sdk, not served here): an AppLovin banner view. It stays empty.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {
    private final AppLovinAdSize adSize;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize adSize, Context context) {
        super(context);
        this.adSize = adSize;
    }

    public AppLovinAdSize getSize() {
        return adSize;
    }
}
