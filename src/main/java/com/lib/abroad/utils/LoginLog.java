package com.lib.abroad.utils;

import android.util.Log;

/**
 * Both d and e return early while debugMode is false, so they write to Logcat only when it is
 * true.
 */
public class LoginLog {
    public static boolean debugMode = false;

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void d(String message) {
        if (!debugMode)
            return;
        Log.d("LoginLog-", message);
    }


    public static void e(String message) {
        if (!debugMode)
            return;
        Log.e("LoginLog-", message);
    }
}
