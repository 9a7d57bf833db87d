// Stand-in for AppLovin MAX (applovin-sdk, not served here): one of the SDK's own screens, under the
// renamed name that the app's shared click listeners route its clicks to. The SDK is not here, so
// its screens never open and a click has nothing to act on.
package com.applovin.impl;

import android.view.View;

public class p_2 {
    public static void novelApp(p_2 screen, View view) {
    }

    public static void Buenovela(p_2 screen, View view) {
    }
}
