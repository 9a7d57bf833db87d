package com.ixtarex.buenovela.utils;

import android.util.Log;

/**
 * The app's log calls under one tag. Callers guard their debug output with isDebuggable(), which
 * is off in a release build.
 */
public final class LogUtils {

    private static final String TAG = "buenovela";

    /** Whether debug output is wanted. */
    public static boolean debuggable = false;

    private LogUtils() {
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /** Media and ad playback messages, under their own tag. */
    public static void med(String msg) {
        Log.d(TAG + "-med", String.valueOf(msg));
    }

    /** A message longer than one log line, in pieces. */
    public static void logLongMsg(String tag, String msg) {
        ALog.logChunked(tag, msg);
    }
}
