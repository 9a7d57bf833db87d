package com.lib.ads.utils;

import android.util.Log;

/** The ad modules' log: writes to logcat only while debug is on (the ad SDK bridge sets it). */
public final class AdLog {
    private static final String TAG = "AdLog";

    public static boolean debug;

    private AdLog() {
    }

    public static boolean isDebuggable() {
        return debug;
    }

    public static void d(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (debug) {
            Log.e(TAG, msg);
        }
    }
}
