// Stand-in for Tapjoy (tapjoy-android-sdk, not served here): connects at once and hands out placements; nothing is\n// fetched.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public final class Tapjoy {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean connected;

    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        connected = true;
        if (listener != null) {
            MAIN.post(listener::onConnectSuccess);
        }
        return true;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }
}
