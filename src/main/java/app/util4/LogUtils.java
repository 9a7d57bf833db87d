package app.util4;

import android.util.Log;

/**
 * Debug logging for the network event listener. Nothing is logged unless debug is set.
 */
public final class LogUtils {
    public static boolean debug;

    public static void log(String message) {
        if (debug) {
            Log.d("LogUtils", message);
        }
    }

    public static void print(String message) {
        if (debug) {
            Log.i("LogUtils", message);
        }
    }
}
