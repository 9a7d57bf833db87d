package logging;

import android.util.Log;

/**
 * The debug log of the ad and retry code: writes to logcat only while enabled is set.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    public static boolean enabled;

    public static void log(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    /** A logcat tag naming the calling class, method and line, such as "RetryHandler.apply(42)". */
    public static String tagOf(StackTraceElement element) {
        String className = element.getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + "." + element.getMethodName()
                + "(" + element.getLineNumber() + ")";
    }
}
