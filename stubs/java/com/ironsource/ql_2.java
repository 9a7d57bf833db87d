// Stand-in for ironSource LevelPlay (not served here): a renamed internal whose static hook the
// app's shared runnables call for their SDK kind; the stand-in does nothing there.
package com.ironsource;

import com.unity3d.mediation.LevelPlayInitListener;

public class ql_2 {
    public static void p(LevelPlayInitListener listener, ir_2 arg) {
    }
}
