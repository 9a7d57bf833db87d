// Stand-in for AppLovin MAX (applovin-sdk, not served here): the full-screen ad's implementation,
// with the two renamed calls that runnable.tasks.ChapterVersionTask and BookDeleteTask make in
// their SDK branches (which the app never runs).
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void l(MaxFullscreenAdImpl ad, String adUnitId) {
    }

    public static void o(MaxFullscreenAdImpl ad) {
    }
}
