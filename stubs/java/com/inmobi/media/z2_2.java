// Stand-in for the InMobi SDK (not served here): a renamed internal whose static hook
// app.bridge.SkuRestoreTask calls for its SDK kind; the stand-in does nothing there.
package com.inmobi.media;

public class z2_2 {
    public static void a(z2_2 self) {
    }
}
