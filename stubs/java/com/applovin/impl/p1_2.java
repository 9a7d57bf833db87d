// Stand-in for AppLovin MAX (applovin-sdk, not served here): one of the SDK's own screens, under the
// renamed name that the app's shared click listener and deferred callback route to. The SDK is not
// here, so the screen never opens and nothing reaches it.
package com.applovin.impl;

import android.view.View;

public class p1_2 {
    public static void I(p1_2 screen, View view) {
    }

    public static void Buenovela(p1_2 screen, String value) {
    }
}
