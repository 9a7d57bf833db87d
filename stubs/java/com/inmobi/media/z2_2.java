// Stand-in for InMobi (inmobi-ads, not served here): an SDK piece, under the renamed name that
// app.bridge.SkuRestoreTask routes its SDK kind to. The SDK is not here, so none is made and this
// never runs.
package com.inmobi.media;

public class z2_2 {
    public static void a(z2_2 self) {
    }
}
