// Stand-in for AppLovin MAX (applovin-sdk, not served here): an SDK piece, under the renamed name
// that app.tasks.TokenSignalListener hands its two numbers to. The SDK is not here, so there is no
// result: it answers null.
package com.applovin.impl;

public class j3_2 {
    public static Object novelApp(Long first, Long second) {
        return null;
    }
}
