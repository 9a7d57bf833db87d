// Stand-in for TradPlus (not served here): the interstitial manager, with the renamed call that
// util.runnable.PanelRunnable makes in its SDK branch (which the app never runs).
package com.tradplus.ads.mgr.interstitial;

public class InterstitialMgr {
    public static void Buenovela(InterstitialMgr manager) {
    }
}
