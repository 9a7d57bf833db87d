// Stand-in for AppLovin MAX (applovin-sdk, not served here): the SDK's logger, under the renamed
// name the code imports. It writes to the Android log.
package com.applovin.impl.sdk;

import android.util.Log;

public class n_2 {
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
