// Stand-in for AppLovin MAX (applovin-sdk, not served here): an SDK video player, under the renamed
// name that the store's shared runnables route to. The SDK is not here, so no player is made and
// these never run.
package com.applovin.impl;

public class t1_2 {
    public static void nl(t1_2 player) {
    }

    public static void io(t1_2 player) {
    }
}
