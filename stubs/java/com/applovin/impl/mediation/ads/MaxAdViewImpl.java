// Stand-in for AppLovin MAX (applovin-sdk, not served here): the banner ad view's implementation,
// with the renamed calls that runnable.tasks.ReaderProgressTask and callbacks.CallbackRunnable make
// in their SDK branches (which the app never runs).
package com.applovin.impl.mediation.ads;

import com.applovin.impl.s2_2;

public class MaxAdViewImpl {
    public static void novelApp(MaxAdViewImpl view) {
    }

    public static void Buenovela(MaxAdViewImpl view, s2_2 value) {
    }
}
