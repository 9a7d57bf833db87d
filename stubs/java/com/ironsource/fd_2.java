// Stand-in for ironSource LevelPlay (not served here): a renamed internal whose static hook the
// app's shared runnables call for their SDK kind; the stand-in does nothing there.
package com.ironsource;

public class fd_2 {
    public static void nl(fd_2 self) {
    }

    public static void io(fd_2 self) {
    }

    public static void fo(fd_2 self) {
    }

    public static void po(fd_2 self) {
    }
}
