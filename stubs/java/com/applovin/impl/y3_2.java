// Stand-in for AppLovin MAX (applovin-sdk, not served here): a renamed internal whose static hooks
// the app's shared runnables (app.tasks.ViewUpdateTask, app.tasks.BookDetailTask) call for their
// SDK kind. The SDK is not here, so none is made and the hooks do nothing.
package com.applovin.impl;

public class y3_2 {
    public static void RT(y3_2 self) {
    }

    public static void sa(y3_2 self) {
    }
}
