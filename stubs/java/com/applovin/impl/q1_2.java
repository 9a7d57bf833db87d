// Stand-in for AppLovin MAX (applovin-sdk, not served here): an SDK player screen, under the
// renamed name that the shared deferred-action runnable routes to. The SDK is not here, so none is
// made and this never runs.
package com.applovin.impl;

public class q1_2 {
    public static void po(q1_2 screen) {
    }
}
