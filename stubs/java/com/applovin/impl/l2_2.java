// Stand-in for AppLovin MAX (applovin-sdk, not served here): a renamed internal whose static hook
// app.tasks.JsEvalRunnable calls for its SDK kind with a display listener. The SDK shows no ads
// here, so the hook does nothing.
package com.applovin.impl;

import com.applovin.sdk.AppLovinAdDisplayListener;

public class l2_2 {
    public static void ppu(AppLovinAdDisplayListener listener, String value) {
    }
}
