// Stand-in for TradPlus (com.tradplusad:tradplus, not served here): the SDK's log helper, which
// writes to the Android log.
package com.tradplus.ads.common.util;

import android.util.Log;

public class CustomLogUtils {
    /** The log level the SDK passes with each message. */
    public static class ValriVex {
    }

    public void log(ValriVex level, String message) {
        Log.d("TradPlus", message);
    }
}
