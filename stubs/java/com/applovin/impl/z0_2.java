// Stand-in for AppLovin MAX (applovin-sdk, not served here): a renamed internal whose static hook
// app.tasks.MultiRunnable calls for its SDK kind. The SDK is not here, so none is made and the hook
// does nothing.
package com.applovin.impl;

public class z0_2 {
    public static void d(z0_2 self) {
    }
}
