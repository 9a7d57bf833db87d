// Stand-in for AppLovin MAX (applovin-sdk, not served here): the banner ad view's implementation,
// with the renamed call that runnable.tasks.ReaderProgressTask makes in its SDK branch (which the
// app never runs).
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void novelApp(MaxAdViewImpl view) {
    }
}
