// Stand-in for AppLovin MAX (applovin-sdk, not served here): an SDK piece, under the renamed name
// that app.tasks.BookDetailTask and app.tasks.ViewUpdateTask route their SDK kind to. The SDK is
// not here, so none is made and this never runs.
package com.applovin.impl;

public class y3_2 {
    public static void sa(y3_2 self) {
    }

    public static void RT(y3_2 self) {
    }
}
