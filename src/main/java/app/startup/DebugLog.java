package app.startup;

import app.util4.AppLogger;

public final class DebugLog {

    /**
     * Joins prefix and suffix into a single debug line. The callers shown check the debug flag
     * before calling.
     */
    public static void log(String prefix, String suffix) {
        AppLogger.logDebug(new StringBuilder(prefix).append(suffix).toString());
    }
}
