// Stand-in for AppLovin MAX (applovin-sdk, not served here): an SDK view, under the renamed name
// that the store's shared visibility runnable routes to. The SDK is not here, so none is made and
// this never runs.
package com.applovin.impl;

public class s3_2 {
    public static void l(s3_2 view) {
    }

    public static void p(s3_2 view) {
    }
}
