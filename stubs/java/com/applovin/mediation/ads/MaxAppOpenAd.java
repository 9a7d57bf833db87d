// Stand-in for AppLovin MAX (applovin-sdk, not served here): an app-open ad (see MaxFullscreenStandIn).
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdFormat;

public class MaxAppOpenAd extends MaxFullscreenStandIn {
    public MaxAppOpenAd(String adUnitId) {
        super(adUnitId, MaxAdFormat.APP_OPEN);
    }

    public MaxAppOpenAd(String adUnitId, Context context) {
        this(adUnitId);
    }
}
