// Stand-in for ironSource LevelPlay (not served here): a renamed internal whose static hook the
// app's shared runnables call for their SDK kind; the stand-in does nothing there.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public class cl_2 {
    public static void novelApp(cl_2 self, LevelPlayAdInfo adInfo) {
    }
}
