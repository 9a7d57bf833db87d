// Stand-in for the InMobi SDK (not served here): a renamed internal whose static hooks the app's
// shared runnables (app.bridge.ChapterLoadTask, app.bridge.MainTimeoutTask) call for their SDK
// kind. The SDK is not here, so none is made and the hooks do nothing.
package com.inmobi.media;

public class Ik {
    public static void a(Ik self) {
    }

    public static void b(Ik self) {
    }
}
