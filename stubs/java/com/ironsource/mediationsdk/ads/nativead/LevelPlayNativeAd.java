// Stand-in for ironSource LevelPlay (mediationsdk, not served here): a native ad. The stand-in\n// serves none.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
}
