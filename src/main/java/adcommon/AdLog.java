package adcommon;

import android.util.Log;

/**
 * The offerwall log: callers write to logcat only while debug is set.
 */
public final class AdLog {
    private static final String TAG = "Offerwall";

    public static boolean debug;

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
