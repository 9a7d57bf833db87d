// Stand-in for ironSource LevelPlay (not served here): a renamed internal whose static hook the
// app's shared runnables call for their SDK kind; the stand-in does nothing there.
package com.ironsource;

public class su_2 {
    public static void p(su_2 self) {
    }
}
