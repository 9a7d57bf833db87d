// Stand-in for InMobi (inmobi-ads, not served here): an SDK piece, under the renamed name that the
// app's shared runnables (app.bridge.ChapterLoadTask, MainTimeoutTask) route their SDK kind to.
// The SDK is not here, so none is made and this never runs.
package com.inmobi.media;

public class Ik {
    public static void a(Ik self) {
    }

    public static void b(Ik self) {
    }
}
