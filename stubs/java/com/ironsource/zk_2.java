// Stand-in for ironSource LevelPlay (not served here): a renamed internal whose static hook the
// app's shared runnables call for their SDK kind; the stand-in does nothing there.
package com.ironsource;

public class zk_2 {
    public static void kk(zk_2 self) {
    }

    public static void w(zk_2 self, com.unity3d.mediation.LevelPlayAdInfo adInfo) {
    }
}
