// Stand-in for the InMobi SDK (not served here): a renamed internal whose static hook
// app.tasks.MultiRunnable calls for its SDK kind; the stand-in does nothing there.
package com.inmobi.media;

public class gi_2 {
    public static void a(gi_2 self) {
    }
}
