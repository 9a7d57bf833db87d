// Stand-in for AppLovin MAX (applovin-sdk, not served here): an SDK piece, under the renamed name
// that app.tasks.JsEvalRunnable routes its SDK kind to: it tells a display listener of an ad. The
// SDK is not here, so no ad is shown and nothing is told.
package com.applovin.impl;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class l2_2 {
    public static void ppu(AppLovinAdDisplayListener listener, String value) {
    }
}
