// Stand-in for AppLovin MAX (applovin-sdk, not served here): a native ad view. It stays empty.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
    }

    public MaxNativeAdView(int layoutResourceId, Context context) {
        super(context);
    }
}
