// Stand-in for ironSource LevelPlay (not served here): a renamed internal whose static hook the
// app's shared runnables call for their SDK kind; the stand-in does nothing there.
package com.ironsource;

public class kq_2 {
    public static void novelApp(kq_2 self, mj_2 arg) {
    }
}
